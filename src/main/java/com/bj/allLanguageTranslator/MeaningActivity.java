package com.bj.allLanguageTranslator;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.database.DictionaryDatabase;
import app.listeners.MeaningBackClickListener;
import app.listeners.TtsInitListener;
import tts.TtsSpeakerHolder;

/**
 * One word's meanings ("MEAN_ID" is its eng_table id; the heart reads the row's own isFav).
 * Opening it puts the word in the history; the heart adds or removes it from the favourites, the
 * speaker reads it.
 */
public class MeaningActivity extends AppCompatActivity implements View.OnClickListener {
    // labels of DictionaryDatabase.WORD_COLUMNS after the word itself
    private static final String[] LABELS = {"Meaning", "Hindi meaning", "Grammar", "Pronunciation",
            "Antonym", "Hindi grammar", "Hindi pronunciation", "Hindi antonym"};

    public TextToSpeech textToSpeech;
    public TextView textView;
    public DictionaryDatabase database;
    public int id;
    public int isFav;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meaning);
        id = getIntent().getIntExtra("MEAN_ID", 0);
        isFav = getIntent().getIntExtra("isFav", 0);
        database = new DictionaryDatabase(this);
        textView = findViewById(R.id.word);
        String[] args = {String.valueOf(id)};
        Cursor cursor = database.getReadableDatabase().rawQuery(
                "SELECT " + String.join(", ", DictionaryDatabase.WORD_COLUMNS) + ", isFav FROM eng_table WHERE id = ?", args);
        if (cursor.moveToFirst()) {
            textView.setText(cursor.getString(0));
            // the row's flag, not the extra: the list that sent it may be older than the last tap
            isFav = cursor.getInt(LABELS.length + 1);
            StringBuilder meanings = new StringBuilder();
            for (int i = 0; i < LABELS.length; i++) {
                if (!cursor.isNull(i + 1) && !cursor.getString(i + 1).isEmpty()) {
                    meanings.append(LABELS[i]).append(": ").append(cursor.getString(i + 1)).append('\n');
                }
            }
            ((TextView) findViewById(R.id.meanings)).setText(meanings.toString().trim());
        }
        cursor.close();
        ContentValues history = new ContentValues();
        history.put("isHistory", 1);
        history.put("time", System.currentTimeMillis());
        database.getWritableDatabase().update("eng_table", history, "id = ?", args);

        showHeart();
        findViewById(R.id.imgHeart).setOnClickListener(this);
        findViewById(R.id.speak).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(new MeaningBackClickListener(this));
    }

    private void showHeart() {
        ((ImageView) findViewById(R.id.imgHeart)).setImageResource(
                isFav == 1 ? R.drawable.baseline_favorite_24 : R.drawable.baseline_favorite_border_24);
    }

    // the speaker reads the word; the heart flips the favourite flag
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.speak) {
            textToSpeech = new TextToSpeech(this, new TtsInitListener(new TtsSpeakerHolder(this), 3));
            return;
        }
        database.updateFavorite(id, isFav);
        isFav = isFav == 1 ? 0 : 1;
        showHeart();
    }
}
