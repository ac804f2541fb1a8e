/*
 * Records voice messages. onCreate fills the from and to spinners, builds a searchable language
 * list, binds the message list to messageList, and creates one SpeechRecognizer with a
 * RecognitionResultListener. The start and stop buttons reach setRecording through their click
 * listeners. setRecording starts or stops listening in the selected from-language and swaps which
 * of the two buttons shows. The clear button is handled by onClick, which opens a confirm dialog
 * whose answers go to ClearHistoryDialogListener.
 */
package com.bj.allLanguageTranslator;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import app.adapters.LanguageAdapter;
import app.dialog.AlertDialogBuilder;
import app.listeners.AudioChatBackListener;
import app.listeners.ClearHistoryDialogListener;
import app.listeners.RecognitionResultListener;
import app.listeners.SearchFilterWatcher;
import app.listeners.SpinnerItemSelectedListener;
import app.listeners.StartRecordClick;
import app.listeners.StopRecordClick;

/**
 * Voice messages: each recording in the "from" language becomes a text message in the list.
 */
public class AudioMessageChatActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Every name in R.array.languages, in resource order; both spinners display this array.
     */
    public String[] languages;
    /**
     * The list handed to LanguageAdapter; it starts with every language.
     */
    public ArrayList<String> filteredLanguages;
    public Spinner fromSpinner;
    public Spinner toSpinner;
    /**
     * The texts shown in the message list, in display order.
     */
    public ArrayList<String> messageList = new ArrayList<>();
    public ArrayAdapter<String> messageAdapter;
    public SpeechRecognizer speechRecognizer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_chat);
        languages = getResources().getStringArray(R.array.languages);
        // Arrays.asList returns a fixed-size list, so the copy into an ArrayList is what allows
        // entries to be added or removed later.
        filteredLanguages = new ArrayList<>(Arrays.asList(languages));
        fromSpinner = findViewById(R.id.fromSpinner);
        toSpinner = findViewById(R.id.toSpinner);
        fromSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, languages));
        toSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, languages));
        // Index 1 makes the target differ from the source, which stays at index 0; this needs at
        // least two languages in the array.
        toSpinner.setSelection(1);
        fromSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 0));
        toSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 1));

        LanguageAdapter adapter = new LanguageAdapter(filteredLanguages, fromSpinner);
        RecyclerView languageList = findViewById(R.id.languageList);
        languageList.setLayoutManager(new LinearLayoutManager(this));
        languageList.setAdapter(adapter);
        EditText languageSearch = findViewById(R.id.languageSearch);
        languageSearch.addTextChangedListener(new SearchFilterWatcher(this, languageSearch, adapter, 0));

        // The ArrayAdapter reads messageList itself, so a message appended to the list shows up
        // after notifyDataSetChanged is called on messageAdapter.
        messageAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, messageList);
        ((ListView) findViewById(R.id.messageList)).setAdapter(messageAdapter);
        // One recognizer serves every recording on this screen; its results go to
        // RecognitionResultListener.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        speechRecognizer.setRecognitionListener(new RecognitionResultListener(this, 1));
        findViewById(R.id.startRecord).setOnClickListener(new StartRecordClick(this));
        findViewById(R.id.stopRecord).setOnClickListener(new StopRecordClick(this));
        // The activity itself handles the clear button, through onClick.
        findViewById(R.id.clearAll).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(new AudioChatBackListener(this));
    }

    /**
     * Starts listening in the "from" language, or stops; only the button that fits is shown.
     */
    public void setRecording(boolean recording) {
        if (recording) {
            // The language extra is the code that Speak.languageCodes holds under the from
            // spinner's displayed name, so each label in the array must be a key there.
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Speak.languageCodes.get(fromSpinner.getSelectedItem().toString()));
            speechRecognizer.startListening(intent);
        } else {
            speechRecognizer.stopListening();
        }
        // After each call exactly one of the two buttons is visible: true shows stopRecord, false
        // shows startRecord.
        findViewById(R.id.startRecord).setVisibility(recording ? View.GONE : View.VISIBLE);
        findViewById(R.id.stopRecord).setVisibility(recording ? View.VISIBLE : View.GONE);
    }

    // the clear button asks before emptying the messages
    @Override
    public void onClick(View view) {
        // The dialog texts and listeners are gathered into builder.params before create. Yes uses
        // ClearHistoryDialogListener with 1, no uses it with 0.
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.params.message = getString(R.string.delete_all_msg);
        builder.params.positiveText = getString(R.string.delete_yes);
        builder.params.positiveListener = new ClearHistoryDialogListener(this, 1);
        builder.params.negativeText = getString(R.string.delete_no);
        builder.params.negativeListener = new ClearHistoryDialogListener(this, 0);
        builder.create().show();
    }
}
