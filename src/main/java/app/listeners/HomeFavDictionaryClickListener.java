/*
 * Opens FavOfflineDictionaryActivity from the Home screen when the bound view is clicked, using an
 * explicit intent that carries no extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.allLanguageTranslator.FavOfflineDictionaryActivity;
import com.bj.allLanguageTranslator.Home;

public final class HomeFavDictionaryClickListener
  implements View.OnClickListener {
    public final Home home;

    public HomeFavDictionaryClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(home, FavOfflineDictionaryActivity.class);
        home.startActivity(intent);
    }
}
