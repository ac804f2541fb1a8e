/*
 * Turns speech into text in one of a fixed set of languages. A static ordered map gives the
 * spinner's names and each name's recogniser code. The last language saved as "selected_language"
 * in the "settings" preferences is preselected. onCreate builds a SpeechRecognizer whose results
 * go to RecognitionResultListener, plus a free-form recognition intent. The mic button's
 * MultiActionClickListener gets this activity and the preferences, and the views and recogniser
 * are public fields for the listeners.
 */
package com.bj.allLanguageTranslator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.listeners.BackPressListener;
import app.listeners.MultiActionClickListener;
import app.listeners.RecognitionResultListener;

/**
 * Speech to text in the chosen language, which is remembered for the next time.
 */
public class Speak extends ClosableActivity {
    // language name -> the recogniser's language code
    public static final Map<String, String> languageCodes = new LinkedHashMap<>();

    static {
        // A LinkedHashMap keeps insertion order, so this order is the spinner's order, with
        // English at index 0 and Urdu at index 2.
        languageCodes.put("English", "en-US");
        languageCodes.put("Hindi", "hi-IN");
        languageCodes.put("Urdu", "ur-PK");
        languageCodes.put("Bengali", "bn-IN");
        languageCodes.put("Marathi", "mr-IN");
        languageCodes.put("Gujarati", "gu-IN");
        languageCodes.put("Punjabi", "pa-IN");
        languageCodes.put("Tamil", "ta-IN");
        languageCodes.put("Telugu", "te-IN");
        languageCodes.put("French", "fr-FR");
    }

    public Spinner languageSpinner;
    public TextView resultText;
    public SpeechRecognizer speechRecognizer;
    public Intent recognizerIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speak);
        SharedPreferences prefs = getSharedPreferences("settings", MODE_PRIVATE);
        ArrayList<String> names = new ArrayList<>(languageCodes.keySet());
        languageSpinner = findViewById(R.id.languageSpinner);
        languageSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names));
        // indexOf gives -1 when nothing is saved (default "") or the saved name is not in the map.
        // max turns that into 0, so English is selected.
        languageSpinner.setSelection(Math.max(0, names.indexOf(prefs.getString("selected_language", ""))));
        resultText = findViewById(R.id.resultText);
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        // Listener kind 0 here. Results come back asynchronously through this listener, not
        // through onActivityResult.
        speechRecognizer.setRecognitionListener(new RecognitionResultListener(this, 0));
        recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // The intent is built once with only the free-form model set here. It is kept in a field
        // alongside the recogniser.
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Kind 0 with the activity and preferences. ExpandableSection builds the same class with
        // kind 1.
        findViewById(R.id.mic).setOnClickListener(new MultiActionClickListener(0, this, prefs));
        findViewById(R.id.back).setOnClickListener(new BackPressListener(this));
    }
}
