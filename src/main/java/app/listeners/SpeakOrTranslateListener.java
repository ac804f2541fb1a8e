/*
 * Click handler for the held AI instance. Kind 0 takes the typed text, adds and saves it as a
 * message, clears the box and starts a ChatReplyRunnable on a new thread. Any other kind starts
 * the system speech recognizer in the device language, with the result coming back under request
 * code 101.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.bj.allLanguageTranslator.AI;

import java.util.Locale;

public final class SpeakOrTranslateListener implements View.OnClickListener {
    public final AI activity;
    public final int kind;
    public SpeakOrTranslateListener(AI ai, int kind) { this.kind = kind; this.activity = ai; }
    @Override
    public final void onClick(View v) {
        AI ai = this.activity;
        switch (this.kind) {
            case 0:
                String trim = ai.inputText.getText().toString().trim();
                // Input that is empty after trimming, such as three spaces, is ignored and left in
                // the field.
                if (!trim.isEmpty()) {
                    ai.addMessage(trim, true);
                    ai.saveMessage(trim, true);
                    ai.inputText.setText("");
                    // The reply work runs off the main thread and gets the trimmed text along with
                    // tag 13.
                    new Thread(new ChatReplyRunnable(13, ai, trim)).start();
                    return;
                }
                return;
            default:
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());
                // Any exception while starting recognition, such as when no recognizer is
                // installed, shows a toast instead of crashing.
                try { ai.startActivityForResult(intent, 101); }
                catch (Exception ignored) { Toast.makeText(ai, "Voice input not supported", Toast.LENGTH_SHORT).show(); }
                return;
        }
    }
}
