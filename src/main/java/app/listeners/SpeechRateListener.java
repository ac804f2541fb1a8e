/*
 * SeekBar listener on Settings that turns each progress change into a speech rate. It shows the
 * rate with two decimals in speechRateText and saves it under speechRate.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.SeekBar;

import com.bj.allLanguageTranslator.Settings;

public final class SpeechRateListener implements SeekBar.OnSeekBarChangeListener {
    public final SharedPreferences preferences;
    public final Settings settings;

    public SpeechRateListener(Settings settings, SharedPreferences preferences) {
        this.settings = settings;
        this.preferences = preferences;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: progress 0 gives 0.01, 53 gives about 1.017 shown as 1.02x, and 100 gives about
        // 1.91.
        float rate = progress / 52.63f + 0.01f;
        this.settings.speechRateText.setText(String.format("%.2fx", rate));
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putFloat("speechRate", rate);
        // The rate is saved on every change, programmatic ones included, because fromUser is not
        // checked.
        edit.apply();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
