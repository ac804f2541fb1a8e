/*
 * Builds the list of words the user added. onCreate stores the database helper and the list and
 * search views, then connects search, clear-search, mic and back to their listeners and hides the
 * clear-all button. It starts a LoadDictionaryTask on this activity last. A successful speech
 * result with request code 101 is written into the search box.
 */
package com.bj.allLanguageTranslator;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import adapters.WordListAdapter;
import app.database.DictionaryDatabase;
import app.listeners.ClearSearchClickListener;
import app.listeners.LoadDictionaryTask;
import app.listeners.RecordAudioPermissionClickListener;
import app.listeners.SearchTextWatcher;
import app.listeners.MyAddedBackClickListener;
import app.model.Word;

/**
 * The words the user added, searchable.
 */
public class MyAddedOfflineDictionaryActivity extends AppCompatActivity {
    /**
     * These are static, so one list and one adapter are shared by every instance of this screen
     * and by any class that reaches them through the class name.
     */
    public static List<Word> words;
    public static WordListAdapter adapter;

    public DictionaryDatabase database;
    public ListView listView;
    public EditText searchInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary);
        database = new DictionaryDatabase(this);
        listView = findViewById(R.id.listView);
        searchInput = findViewById(R.id.searchText);
        searchInput.addTextChangedListener(new SearchTextWatcher(this, 1));
        findViewById(R.id.clearSearch).setOnClickListener(new ClearSearchClickListener(this));
        findViewById(R.id.mic).setOnClickListener(new RecordAudioPermissionClickListener(this));
        // This screen offers no clear-all action, so the shared layout's button is hidden.
        findViewById(R.id.clearAll).setVisibility(android.view.View.GONE);
        findViewById(R.id.back).setOnClickListener(new MyAddedBackClickListener(this));
        // This is started last, once database, listView and searchInput are set, and the task is
        // given this whole activity.
        new LoadDictionaryTask(this).execute();
    }

    // 101: speech input for the search box
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful request with data is used. Its first result, the recognizer's most
        // likely match, becomes the search text, and setText fires the SearchTextWatcher just as
        // typing does.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            searchInput.setText(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0));
        }
    }
}
