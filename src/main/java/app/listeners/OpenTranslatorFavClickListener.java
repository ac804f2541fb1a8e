/*
 * Starts TranslatorFavActivity from the held Home activity with an explicit intent that has no
 * extras or flags and expects no result back.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.allLanguageTranslator.Home;
import com.bj.allLanguageTranslator.TranslatorFavActivity;

public final class OpenTranslatorFavClickListener implements View.OnClickListener {

    public final Home home;

    public OpenTranslatorFavClickListener(final Home h) {
        this.home = h;
    }

    @Override
    public void onClick(View v) {
        home.startActivity(new Intent(home, TranslatorFavActivity.class));
    }
}
