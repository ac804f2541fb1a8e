/*
 * Builds the favourites word list. onCreate stores the database helper and the list and search
 * views in fields, then connects the search box and the clear-search, mic, clear-all and back
 * controls to their listeners. It starts a LoadDictionaryTask on this activity last. A successful
 * speech result is copied into the search box.
 */
package com.bj.allLanguageTranslator;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.widget.EditText;
import android.widget.ListView;

import java.util.List;

import adapters.WordListAdapter;
import app.database.DictionaryDatabase;
import app.listeners.ClearFavSearchClick;
import app.listeners.LoadDictionaryTask;
import app.listeners.FavRecordAudioPermissionClickListener;
import app.listeners.SearchTextWatcher;
import app.listeners.BackPressListener;
import app.listeners.DeleteAllClickListener2;
import app.model.Word;

/**
 * The favourite words, searchable; all can be un-favourited at once.
 */
public class FavOfflineDictionaryActivity extends ClosableActivity {
    /**
     * These are static, so one list and one adapter are shared by every instance of this screen
     * and by any class that reaches them through the class name.
     */
    public static List<Word> words;
    public static WordListAdapter adapter;

    public DictionaryDatabase database;
    public ListView listView;
    public EditText searchText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary);
        database = new DictionaryDatabase(this);
        listView = findViewById(R.id.listView);
        searchText = findViewById(R.id.searchText);
        searchText.addTextChangedListener(new SearchTextWatcher(this, 0));
        findViewById(R.id.clearSearch).setOnClickListener(new ClearFavSearchClick(this));
        findViewById(R.id.mic).setOnClickListener(new FavRecordAudioPermissionClickListener(this));
        findViewById(R.id.clearAll).setOnClickListener(new DeleteAllClickListener2(this));
        findViewById(R.id.back).setOnClickListener(new BackPressListener(this));
        // This is started last, once database, listView and searchText are set, and the task is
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
            searchText.setText(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0));
        }
    }
}
