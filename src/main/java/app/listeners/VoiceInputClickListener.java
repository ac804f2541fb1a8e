/*
 * Handles a click in two modes. Mode 0 calls onBackPressed on the held chat. Any other mode
 * launches the system speech recognizer for free-form speech in the device's default language.
 */
package app.listeners;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Toast;

import com.bj.allLanguageTranslator.AIVoiceChat;

import java.util.Locale;

public final class VoiceInputClickListener implements View.OnClickListener {

    public final AIVoiceChat chat;
    public final int mode;

    public VoiceInputClickListener(AIVoiceChat chat, int mode) {
        this.mode = mode;
        this.chat = chat;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            default:
                final Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                // toLanguageTag gives a BCP 47 tag such as "en-US", the form this recognizer extra
                // takes.
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak now...");

                try {
                    // Results come back to the chat's onActivityResult with request code 101. If
                    // no recognizer can handle the intent, starting it throws and a toast is shown
                    // instead.
                    chat.startActivityForResult(intent, 101);
                } catch (Exception e2) {
                    Toast.makeText(chat, "Voice input not supported", Toast.LENGTH_SHORT).show();
                }
                break;

            case 0:
                chat.onBackPressed();
                break;
        }
    }
}
