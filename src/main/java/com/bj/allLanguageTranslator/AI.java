/*
 * onCreate sets the layout, finds the views, creates the DictionaryDatabase and wires the back
 * button, then calls bindControls. bindControls creates the TextToSpeech and the send and mic
 * listeners, and a subclass can override it. addMessage appends one item_message bubble per
 * message, and saveMessage writes the same text to History with isUser 1 or 0. Spoken input comes
 * back through onActivityResult under request 101 and goes to onSpeech.
 */
package com.bj.allLanguageTranslator;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.database.DictionaryDatabase;
import app.listeners.ChatBackClickListener;
import app.listeners.CopyOrSpeakListener;
import app.listeners.SpeakOrTranslateListener;
import app.listeners.TtsInitListener2;

/**
 * Chat with the AI chat server: typed or spoken messages, the server's replies with copy and
 * speak buttons. Every message is kept in the History table.
 */
public class AI extends AppCompatActivity {
    // messages sent today
    public static int counter;

    public EditText inputText;
    public ScrollView scrollView;
    public LinearLayout messages;
    public TextToSpeech textToSpeech;
    /**
     * One helper per activity; saveMessage asks it for a writable handle on every call.
     */
    public DictionaryDatabase database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai);
        inputText = findViewById(R.id.inputText);
        scrollView = findViewById(R.id.scrollView);
        messages = findViewById(R.id.messages);
        database = new DictionaryDatabase(this);
        findViewById(R.id.back).setOnClickListener(new ChatBackClickListener(this));
        // Runs last, once the views and database are set, so an override can use them.
        bindControls();
    }

    protected void bindControls() {
        // The engine initialises in the background, and the result goes to a TtsInitListener2 of
        // kind 0.
        textToSpeech = new TextToSpeech(this, new TtsInitListener2(this, 0));
        findViewById(R.id.send).setOnClickListener(new SpeakOrTranslateListener(this, 0));
        findViewById(R.id.mic).setOnClickListener(new SpeakOrTranslateListener(this, 1));
    }

    /**
     * The copy (kind 0) or speak (kind 1) button of an AI message.
     */
    protected View.OnClickListener copyOrSpeak(String text, int kind) {
        return new CopyOrSpeakListener(this, text, kind);
    }

    public void addMessage(String text, boolean isUser) {
        View message = getLayoutInflater().inflate(R.layout.item_message, messages, false);
        ((TextView) message.findViewById(R.id.messageText)).setText(text);
        if (isUser) {
            // User bubbles hide messageTools, so only AI messages offer the copy and speak
            // buttons.
            message.findViewById(R.id.messageTools).setVisibility(View.GONE);
        } else {
            // Each button gets its own listener, which keeps this message's text.
            message.findViewById(R.id.copy).setOnClickListener(copyOrSpeak(text, 0));
            message.findViewById(R.id.speakMessage).setOnClickListener(copyOrSpeak(text, 1));
        }
        // Appended at the bottom of messages; scrollView is not scrolled here.
        messages.addView(message);
    }

    public void saveMessage(String text, boolean isUser) {
        ContentValues values = new ContentValues();
        values.put("message", text);
        values.put("isUser", isUser ? 1 : 0);
        // Epoch milliseconds, the same unit the add-word sheet stores in eng_table.
        values.put("time", System.currentTimeMillis());
        database.getWritableDatabase().insert("History", null, values);
    }

    // 101: speech input
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            // Only the first entry of EXTRA_RESULTS is used.
            onSpeech(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0));
        }
    }

    /**
     * The default puts the text in the input box and sends nothing.
     */
    protected void onSpeech(String text) {
        inputText.setText(text);
    }
}
