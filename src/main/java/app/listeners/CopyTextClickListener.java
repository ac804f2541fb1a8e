/*
 * Copies the held activity's output text to the clipboard on click, or shows "No Text!" when that
 * output is empty.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.bj.allLanguageTranslator.TextLangaugeActivity;

public final class CopyTextClickListener implements View.OnClickListener {

    public final TextLangaugeActivity activity;

    public CopyTextClickListener(final TextLangaugeActivity activity) {
        this.activity = activity;
    }

    @SuppressLint({"WrongConstant"})
    @Override
    public void onClick(final View v) {
        try {
            // length() counts the characters currently shown, so an empty output skips the
            // clipboard entirely instead of copying an empty clip.
            if (activity.outputText.length() > 0) {
                ClipboardManager clipboard1 = (ClipboardManager) activity.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);

                // The CharSequence from getText() is passed as it is, so the clip carries the text
                // exactly as displayed, under the label "text".
                ClipData clip = ClipData.newPlainText("text", activity.outputText.getText());
                clipboard1.setPrimaryClip(clip);

                Toast.makeText(activity.getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity.getApplicationContext(), "No Text!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any exception during the copy is only logged, so the click then ends without a
            // toast.
            e.printStackTrace();
        }
    }
}
