/*
 * Click handler bound to one fixed text. Depending on the kind fixed at construction, it either
 * copies that text to the system clipboard with a toast or reads it aloud through the textToSpeech
 * of the held AI instance.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import com.bj.allLanguageTranslator.AI;

public final class CopyOrSpeakListener implements View.OnClickListener {
    public final AI activity;
    public final String text;
    /**
     * A value of 0 selects copying, and any other value selects speech.
     */
    public final int kind;
    public CopyOrSpeakListener(AI ai, String text, int kind) { this.kind = kind; this.activity = ai; this.text = text; }
    @Override
    public final void onClick(View v) {
        // Only 0 copies, so 1 and every other value fall to the speech branch.
        switch (this.kind) {
            case 0:
                ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copied Text", text));
                Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show();
                return;
            default:
                // QUEUE_FLUSH cuts off any speech in progress.
                activity.textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
                return;
        }
    }
}
