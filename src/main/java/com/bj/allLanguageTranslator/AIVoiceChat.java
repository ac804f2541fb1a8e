/*
 * Adapts the AI chat screen to speech. bindControls creates the TextToSpeech engine, hides the
 * text box and send button, and gives the mic and back buttons their voice listeners. Each text
 * passed to onSpeech is shown and saved as the user's message before the reply is fetched.
 */
package com.bj.allLanguageTranslator;

import android.speech.tts.TextToSpeech;
import android.view.View;

import app.listeners.ChatReplyRunnable;
import app.listeners.CopyOrSpeakClickListener;
import app.listeners.TtsInitListener2;
import app.listeners.VoiceInputClickListener;

/**
 * The AI chat by voice: a spoken message is sent at once, and the reply is read aloud.
 */
public class AIVoiceChat extends AI {

    @Override
    protected void bindControls() {
        textToSpeech = new TextToSpeech(this, new TtsInitListener2(this, 1));
        inputText.setVisibility(View.GONE);
        findViewById(R.id.send).setVisibility(View.GONE);
        findViewById(R.id.mic).setOnClickListener(new VoiceInputClickListener(this, 1));
        findViewById(R.id.back).setOnClickListener(new VoiceInputClickListener(this, 0));
    }

    @Override
    protected View.OnClickListener copyOrSpeak(String text, int kind) {
        return new CopyOrSpeakClickListener(this, text, kind);
    }

    @Override
    protected void onSpeech(String text) {
        addMessage(text, true);
        saveMessage(text, true);
        // The reply runs on a new thread, so waiting for it does not block the UI thread.
        new Thread(new ChatReplyRunnable(13, this, text)).start();
    }
}
