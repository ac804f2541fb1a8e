/*
 * Loads every History row in one query during onCreate and turns each row into a TtsListItem. The
 * items are shown through a FavoritesAdapter in mode 1. The database helper and adapter stay in
 * public fields, and the delete-all and back buttons get their own listeners.
 */
package com.bj.allLanguageTranslator;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import adapters.FavoritesAdapter;
import app.database.DictionaryDatabase;
import app.listeners.DeleteAllHistoryClick;
import app.listeners.HistoryBackClick;
import tts.TtsListItem;

/**
 * The saved AI chat messages, oldest first; each can be read aloud, and all can be deleted.
 */
public class HistoryActivity extends AppCompatActivity {
    public DictionaryDatabase historyDb;
    public FavoritesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        historyDb = new DictionaryDatabase(this);
        ArrayList<TtsListItem> items = new ArrayList<>();
        Cursor cursor = historyDb.getReadableDatabase().rawQuery("SELECT message, isUser FROM History ORDER BY id", null);
        while (cursor.moveToNext()) {
            // Each item keeps the bare message and a labelled line: a row ("Hello", 1) gives
            // "Hello" and "You: Hello", while any isUser other than 1 gets the "AI: " prefix.
            items.add(new TtsListItem(cursor.getString(0), (cursor.getInt(1) == 1 ? "You: " : "AI: ") + cursor.getString(0)));
        }
        // The cursor is closed as soon as its rows are copied, before the adapter is built.
        cursor.close();
        adapter = new FavoritesAdapter(this, items, 1);
        ((ListView) findViewById(R.id.listView)).setAdapter(adapter);
        findViewById(R.id.deleteAll).setOnClickListener(new DeleteAllHistoryClick(this));
        findViewById(R.id.back).setOnClickListener(new HistoryBackClick(this));
    }
}
