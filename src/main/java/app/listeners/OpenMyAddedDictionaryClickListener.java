/*
 * Opens MyAddedOfflineDictionaryActivity from the held Home activity through an explicit intent
 * that carries no extras, so the new screen gets no data from Home.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.allLanguageTranslator.Home;
import com.bj.allLanguageTranslator.MyAddedOfflineDictionaryActivity;

public final class OpenMyAddedDictionaryClickListener implements View.OnClickListener {
    public final Home home;

    public OpenMyAddedDictionaryClickListener(final Home h) {
        this.home = h;
    }

    @Override
    public void onClick(View v) {
        home.startActivity(new Intent(home, MyAddedOfflineDictionaryActivity.class));
    }
}
