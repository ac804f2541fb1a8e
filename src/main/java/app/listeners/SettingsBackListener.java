/*
 * Click handler that forwards each click to the held Settings activity's onBackPressed, as if the
 * system back key were pressed.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.Settings;

public final class SettingsBackListener implements View.OnClickListener {
    public final Settings settings;
    public SettingsBackListener(Settings settings) { this.settings = settings; }
    @Override public void onClick(View v) { settings.onBackPressed(); }
}
