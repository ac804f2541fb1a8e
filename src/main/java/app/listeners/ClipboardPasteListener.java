/*
 * Pastes clipboard text into the activity's query field. It checks each link of the clipboard
 * chain in turn, and the first missing one ends the click with a short toast naming it; a
 * successful paste also echoes the text in a toast.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bj.allLanguageTranslator.R;
import com.bj.allLanguageTranslator.TextLangaugeActivity;

public final class ClipboardPasteListener implements View.OnClickListener {
    public final TextLangaugeActivity activity;

    public ClipboardPasteListener(TextLangaugeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TextLangaugeActivity act = activity;

        try {
            ClipboardManager clipboard = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);

            // Check if clipboard manager and clipboard data are available
            if (clipboard == null || !clipboard.hasPrimaryClip()) {
                Toast.makeText(act, "Clipboard is empty", Toast.LENGTH_SHORT).show();
                return;
            }

            ClipData clipData = clipboard.getPrimaryClip();

            // Validate clipboard data
            if (clipData == null || clipData.getItemCount() <= 0) {
                Toast.makeText(act, "Clipboard has no data", Toast.LENGTH_SHORT).show();
                return;
            }

            // Only the first item is used; any further items in a multi-item clip are ignored.
            ClipData.Item item = clipData.getItemAt(0);
            if (item == null) {
                Toast.makeText(act, "Clipboard item is null", Toast.LENGTH_SHORT).show();
                return;
            }

            // getText is null for items that hold only a URI or intent, which ends in the no-text
            // toast.
            CharSequence pasteData = item.getText();
            if (pasteData == null) {
                Toast.makeText(act, "Clipboard does not contain text", Toast.LENGTH_SHORT).show();
                return;
            }

            // Trimming makes whitespace-only text count as empty; for example "  hi \n" is pasted
            // as "hi".
            String stringText = pasteData.toString().trim();
            if (stringText.isEmpty()) {
                Toast.makeText(act, "Clipboard text is empty", Toast.LENGTH_SHORT).show();
                return;
            }

            // Paste text into EditText
            EditText editText = act.findViewById(R.id.querytext);
            // setText replaces the field's whole content rather than inserting at the cursor.
            editText.setText(stringText);
            Toast.makeText(act, "Pasted text: " + stringText, Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(act, "Error reading from clipboard", Toast.LENGTH_SHORT).show();
        }
    }
}
