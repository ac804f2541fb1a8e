/*
 * Only onResults acts, and every other RecognitionListener callback, including onError, does
 * nothing. Both kinds use only the first entry of RESULTS_RECOGNITION. Kind 0 casts the owner to
 * Speak and every other kind casts it to AudioMessageChatActivity, so the kind must agree with the
 * owner's class.
 */
package app.listeners;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import com.bj.allLanguageTranslator.AudioMessageChatActivity;
import com.bj.allLanguageTranslator.Speak;

import java.util.ArrayList;

/**
 * Results of a screen's SpeechRecognizer. Kind 0: Speak shows the best match in resultText; any
 * other kind: the audio chat adds it as a message and stops recording.
 */
public final class RecognitionResultListener implements RecognitionListener {
    public final Object owner;
    public final int kind;

    public RecognitionResultListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onResults(Bundle results) {
        ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // With no matches nothing changes; for the audio chat that also means setRecording(false)
        // is not called.
        if (matches == null || matches.isEmpty()) {
            return;
        }
        switch (kind) {
            case 0:
                ((Speak) owner).resultText.setText(matches.get(0));
                return;
            default:
                AudioMessageChatActivity activity = (AudioMessageChatActivity) owner;
                activity.messageList.add(matches.get(0));
                // The match goes into messageList, which must be the list behind messageAdapter,
                // and the notify makes the adapter redraw it.
                activity.messageAdapter.notifyDataSetChanged();
                // Called only after a non-empty result has been added.
                activity.setRecording(false);
        }
    }

    @Override public void onReadyForSpeech(Bundle params) {}
    @Override public void onBeginningOfSpeech() {}
    @Override public void onRmsChanged(float rmsdB) {}
    @Override public void onBufferReceived(byte[] buffer) {}
    @Override public void onEndOfSpeech() {}
    @Override public void onError(int error) {}
    @Override public void onPartialResults(Bundle partialResults) {}
    @Override public void onEvent(int eventType, Bundle params) {}
}
