/*
 * Shows and edits the speech rate kept as "speechRate" in the "settings" preferences. The seek bar
 * is set from the stored float, and SpeechRateListener takes over changes with the same
 * preferences. The Speak screen also keeps its chosen language in this file.
 */
package com.bj.allLanguageTranslator;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SettingsBackListener;
import app.listeners.SpeechRateListener;

/**
 * The speech rate used when text is read aloud.
 */
public class Settings extends AppCompatActivity {
    public TextView speechRateText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        SharedPreferences prefs = getSharedPreferences("settings", MODE_PRIVATE);
        speechRateText = findViewById(R.id.speechRateText);
        SeekBar seekBar = findViewById(R.id.speechRate);
        // SpeechRateListener's rate is progress / 52.63 + 0.01
        seekBar.setProgress(Math.round((prefs.getFloat("speechRate", 1.0f) - 0.01f) * 52.63f));
        // Shows the stored value, not one rebuilt from the rounded progress. %.2f follows the
        // default locale, so the separator may be a comma.
        speechRateText.setText(String.format("%.2fx", prefs.getFloat("speechRate", 1.0f)));
        seekBar.setOnSeekBarChangeListener(new SpeechRateListener(this, prefs));
        findViewById(R.id.back).setOnClickListener(new SettingsBackListener(this));
    }
}
