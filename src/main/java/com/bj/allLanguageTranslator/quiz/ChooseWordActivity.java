/*
 * The word quiz screen: it shows its layout and closes through the shared back listener.
 */
package com.bj.allLanguageTranslator.quiz;

import android.os.Bundle;

import com.bj.allLanguageTranslator.ClosableActivity;
import com.bj.allLanguageTranslator.R;

import app.listeners.BackPressListener;

/**
 * The word quiz screen: its title and a back button.
 */
public class ChooseWordActivity extends ClosableActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_word);
        findViewById(R.id.back).setOnClickListener(new BackPressListener(this));
    }
}
