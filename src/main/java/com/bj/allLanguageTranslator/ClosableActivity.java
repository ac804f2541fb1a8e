package com.bj.allLanguageTranslator;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen whose back button is a BackPressListener: it closes the way the system back key does.
 */
public abstract class ClosableActivity extends AppCompatActivity {
}
