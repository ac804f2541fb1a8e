/*
 * Lists the saved translations from the translatorFav table. Each row is read into a TtsListItem
 * that speaks the translated text and shows both sides. A FavoritesAdapter then holds the items,
 * and the delete-all and back buttons are wired to it and to this activity.
 */
package com.bj.allLanguageTranslator;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import adapters.FavoritesAdapter;
import app.database.DictionaryDatabase;
import app.listeners.DeleteAllClickListener;
import app.listeners.FavoriteBackListener;
import tts.TtsListItem;

/**
 * The saved translations; each row can be read aloud, and all can be deleted at once.
 */
public class TranslatorFavActivity extends AppCompatActivity {
    public DictionaryDatabase database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        database = new DictionaryDatabase(this);
        ArrayList<TtsListItem> items = new ArrayList<>();
        // Column order fixes the indices used below: 0 fromLang, 1 fromText, 2 toLang, 3 toText.
        Cursor cursor = database.getReadableDatabase().rawQuery("SELECT fromLang, fromText, toLang, toText FROM translatorFav", null);
        while (cursor.moveToNext()) {
            // Only the translation (column 3) is spoken. The row shows two lines, for example
            // "English: hi" above "French: salut".
            items.add(new TtsListItem(cursor.getString(3), cursor.getString(0) + ": " + cursor.getString(1)
                    + "\n" + cursor.getString(2) + ": " + cursor.getString(3)));
        }
        // Closed once every row has been copied out, before the list is built.
        cursor.close();
        FavoritesAdapter adapter = new FavoritesAdapter(this, items, 0);
        ((ListView) findViewById(R.id.listView)).setAdapter(adapter);
        findViewById(R.id.deleteAll).setOnClickListener(new DeleteAllClickListener(this, adapter));
        findViewById(R.id.back).setOnClickListener(new FavoriteBackListener(this));
    }
}
