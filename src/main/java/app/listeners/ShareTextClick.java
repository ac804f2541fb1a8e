/*
 * Click listener that shares the translation result as plain text through the system chooser. An
 * empty result shows a toast instead, and any exception is caught and printed.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.bj.allLanguageTranslator.TextLangaugeActivity;

public final class ShareTextClick implements View.OnClickListener {
    public final TextLangaugeActivity activity;

    public ShareTextClick(TextLangaugeActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        try {
            // length() counts the characters in the result view, so a result made only of spaces
            // still counts as text and is shared.
            if (activity.resultText.length() > 0) {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", activity.resultText.getText().toString());
                activity.startActivity(Intent.createChooser(intent, "Share with"));
                return;
            }
            Toast.makeText(activity.getApplicationContext(), "No text", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
