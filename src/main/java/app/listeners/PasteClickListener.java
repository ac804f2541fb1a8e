/*
 * Copies the text of the clipboard's first item into Read's inputText when the view is clicked.
 * Nothing changes if there is no primary clip.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.bj.allLanguageTranslator.Read;

public final class PasteClickListener
  implements View.OnClickListener {
    public final Read reader;

    public PasteClickListener(Read reader) {
        this.reader = reader;
    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) reader.getSystemService(Context.CLIPBOARD_SERVICE);

        if (clipboard.hasPrimaryClip()) {
            ClipData clipData = clipboard.getPrimaryClip();
            ClipData.Item item = clipData.getItemAt(0);
            CharSequence text = item.getText();

            // getText is null for an item with no text form, such as a URI-only clip; skipping it
            // keeps the field's current contents instead of clearing them.
            if (text != null) {
                reader.inputText.setText(text);
            }
        }
    }
}
