/*
 * Starts PremiumActivity from the held Home activity with a plain explicit intent. Home itself is
 * not finished by the click.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.allLanguageTranslator.Home;
import com.bj.allLanguageTranslator.PremiumActivity;

public final class OpenPremiumClickListener implements View.OnClickListener {

    public final Home home;

    public OpenPremiumClickListener(final Home h) {
        this.home = h;
    }

    @Override
    public void onClick(View v) {
        home.startActivity(new Intent(home, PremiumActivity.class));
    }
}
