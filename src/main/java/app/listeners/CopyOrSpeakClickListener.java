/*
 * Acts on one chat text chosen at construction, with mode picking the action. Mode 0 puts the text
 * on the clipboard under the label "Copied Text" and shows a short toast. Any other mode reads it
 * aloud through the chat's text-to-speech engine.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import com.bj.allLanguageTranslator.AIVoiceChat;

public final class CopyOrSpeakClickListener implements View.OnClickListener {

    public final int mode;
    public final AIVoiceChat chat;
    public final String text;

    public CopyOrSpeakClickListener(AIVoiceChat chat, String text, int mode) {
        this.mode = mode;
        this.chat = chat;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            default:
                // QUEUE_FLUSH drops anything still queued or being spoken, so a new tap restarts
                // speech with this text.
                chat.textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
                break;

            case 0:
                ((ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copied Text", text));
                Toast.makeText(chat, "Copied", Toast.LENGTH_SHORT).show();
        }
    }
}
