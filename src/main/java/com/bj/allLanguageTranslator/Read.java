/*
 * Reads the text in inputText aloud. onCreate binds the field, starts a TextToSpeech on the Google
 * engine package, and wires paste, clear, speak and back to shared listeners. Each listener is
 * given this activity and reaches the field and the engine through its public fields.
 */
package com.bj.allLanguageTranslator;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;

import app.listeners.BackPressListener;
import app.listeners.ClearTextListener;
import app.listeners.PasteClickListener;
import app.listeners.SpeakTextClickListener;
import app.listeners.TtsInitListener;

/**
 * Reads typed or pasted text aloud.
 */
public class Read extends ClosableActivity {
    public EditText inputText;
    public TextToSpeech textToSpeech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);
        inputText = findViewById(R.id.editText);
        // The engine starts asynchronously and reports readiness to TtsInitListener. The text
        // screen builds the same listener class with 1 instead of 0.
        textToSpeech = new TextToSpeech(this, new TtsInitListener(this, 0), "com.google.android.tts");
        findViewById(R.id.paste).setOnClickListener(new PasteClickListener(this));
        findViewById(R.id.clear).setOnClickListener(new ClearTextListener(this));
        findViewById(R.id.speak).setOnClickListener(new SpeakTextClickListener(this));
        findViewById(R.id.back).setOnClickListener(new BackPressListener(this));
    }
}
