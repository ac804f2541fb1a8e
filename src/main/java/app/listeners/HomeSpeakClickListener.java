/*
 * Starts Speak from the Home screen when the bound view is clicked, using an explicit intent with
 * Home as the context and no extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.allLanguageTranslator.Home;
import com.bj.allLanguageTranslator.Speak;

public final class HomeSpeakClickListener
  implements View.OnClickListener {
    public final Home home;

    public HomeSpeakClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(home, Speak.class);
        home.startActivity(intent);
    }
}
