/*
 * Click listener on the Home screen that opens a chooser of email apps, prefilled with a feedback
 * recipient and subject. Any exception is ignored.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bj.allLanguageTranslator.Home;

public final class FeedbackEmailClick implements View.OnClickListener {
    public final Home home;

    public FeedbackEmailClick(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        try {
            // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email
            // addresses.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            // The recipient, subject and empty body are each URI-encoded, so spaces and symbols
            // survive in the query.
            intent.setData(Uri.parse("mailto:" +
                    Uri.encode("feedback@translator.example") + "?subject=" +
                    Uri.encode("⚡ Feedback for Chhattisgarhi Translator App ⚡") +
                    "&body=" + Uri.encode("")));
            home.startActivity(Intent.createChooser(intent, "send email"));
        } catch (Exception e) {
        }
    }
}
