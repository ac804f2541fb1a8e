/*
 * Starts the Settings activity from the held Home activity using an explicit intent with no extras
 * or flags.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.allLanguageTranslator.Home;
import com.bj.allLanguageTranslator.Settings;

public final class OpenSettingsClickListener implements View.OnClickListener {

    public final Home home;

    public OpenSettingsClickListener(final Home h) {
        this.home = h;
    }

    @Override
    public void onClick(View v) {
        home.startActivity(new Intent(home, Settings.class));
    }
}
