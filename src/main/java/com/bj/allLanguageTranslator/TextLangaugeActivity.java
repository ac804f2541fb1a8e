/*
 * The translator's text screen. onCreate loads the language names from a string array into both
 * spinners and a searchable RecyclerView list tied to the target spinner. It fills the query from
 * the "text" extra when present and wires every button to a listener that gets this activity.
 * Those listeners share state through the public fields, including the favourites database, the
 * isFavorite flag and the TextToSpeech engine. setTextEnabled switches the query between editable
 * and read-only. Speech typed into the query arrives through onActivityResult under request code
 * 101.
 */
package com.bj.allLanguageTranslator;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import app.adapters.LanguageAdapter;
import app.database.DictionaryDatabase;
import app.listeners.AudioPermissionClickListener;
import app.listeners.ClearTextClickListener;
import app.listeners.ClipboardPasteListener;
import app.listeners.CopyTextClickListener;
import app.listeners.FavoriteToggleClick;
import app.listeners.SearchFilterWatcher;
import app.listeners.ShareTextClick;
import app.listeners.SpeakTextClick;
import app.listeners.SwapLanguageClickListener;
import app.listeners.TextBackClick;
import app.listeners.TextDisableListener;
import app.listeners.TextEnableListener;
import app.listeners.TextLanguageSetupClickListener;
import app.listeners.TextTouchListener;
import app.listeners.TtsInitListener;

/**
 * The translator's text screen: the query, the result, the two languages and the tools around
 * them. The "text" extra (text read from an image) fills the query.
 */
public class TextLangaugeActivity extends AppCompatActivity {

    public EditText inputText;
    public EditText outputText;
    public EditText resultText;
    public Spinner fromSpinner;
    public Spinner toSpinner;
    public Spinner sourceSpinner;
    public Spinner targetSpinner;
    public DictionaryDatabase favoriteDb;
    public boolean isFavorite;
    public TextToSpeech textToSpeech;
    public String[] languages;
    public ArrayList<String> filteredLanguages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_language);
        inputText = findViewById(R.id.querytext);
        // Two names for one view, so a listener can use either field and get the same result box.
        outputText = resultText = findViewById(R.id.resulttext);
        // As with the result box, each language spinner has two field names that refer to the same
        // Spinner.
        fromSpinner = sourceSpinner = findViewById(R.id.fromSpinner);
        toSpinner = targetSpinner = findViewById(R.id.toSpinner);
        favoriteDb = new DictionaryDatabase(this);
        // Kind 1 for this screen; Read passes 0. The engine is ready only after the asynchronous
        // init call.
        textToSpeech = new TextToSpeech(this, new TtsInitListener(this, 1), "com.google.android.tts");
        languages = getResources().getStringArray(R.array.languages);
        // A separate mutable copy for the search filter to shrink and refill; languages itself
        // stays the full list.
        filteredLanguages = new ArrayList<>(Arrays.asList(languages));
        fromSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, languages));
        toSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, languages));
        // The target starts on the array's second entry while the source stays on the first, so
        // the two spinners begin different.
        toSpinner.setSelection(1);

        // The adapter gets toSpinner, so a tap in the list chooses the target language.
        LanguageAdapter adapter = new LanguageAdapter(filteredLanguages, toSpinner);
        RecyclerView languageList = findViewById(R.id.languageList);
        languageList.setLayoutManager(new LinearLayoutManager(this));
        languageList.setAdapter(adapter);
        EditText languageSearch = findViewById(R.id.languageSearch);
        languageSearch.addTextChangedListener(new SearchFilterWatcher(this, languageSearch, adapter, 1));

        // getStringExtra gives null when the screen was opened without the extra; the query then
        // stays empty.
        String text = getIntent().getStringExtra("text");
        if (text != null) {
            inputText.setText(text);
        }
        // The query gets touch kind 0 and the result box gets 1. One listener class serves both
        // boxes.
        inputText.setOnTouchListener(new TextTouchListener(this, 0));
        resultText.setOnTouchListener(new TextTouchListener(this, 1));
        findViewById(R.id.edit).setOnClickListener(new TextEnableListener(this));
        findViewById(R.id.done).setOnClickListener(new TextDisableListener(this));
        findViewById(R.id.paste).setOnClickListener(new ClipboardPasteListener(this));
        findViewById(R.id.clear).setOnClickListener(new ClearTextClickListener(this));
        findViewById(R.id.swap).setOnClickListener(new SwapLanguageClickListener(this));
        findViewById(R.id.speak).setOnClickListener(new SpeakTextClick(this));
        findViewById(R.id.mic).setOnClickListener(new AudioPermissionClickListener(this));
        findViewById(R.id.copyq).setOnClickListener(new CopyTextClickListener(this));
        findViewById(R.id.sharet).setOnClickListener(new ShareTextClick(this));
        findViewById(R.id.copyq1).setOnClickListener(new TextLanguageSetupClickListener(this));
        findViewById(R.id.imgHeart).setOnClickListener(new FavoriteToggleClick(this, findViewById(R.id.imgHeart)));
        findViewById(R.id.back).setOnClickListener(new TextBackClick(this));
    }

    /**
     * Whether the query can be edited.
     */
    public void setTextEnabled(boolean enabled) {
        inputText.setFocusable(enabled);
        inputText.setFocusableInTouchMode(enabled);
        inputText.setCursorVisible(enabled);
    }

    // 101: speech input for the query
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled request gives a result other than RESULT_OK, so the query is left unchanged.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            // Takes the first hypothesis, which RecognizerIntent orders as the most likely match.
            inputText.setText(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0));
        }
    }
}
