/*
 * Opens a share chooser with a plain-text promotion for the app; its store link is built from the
 * running package name.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.allLanguageTranslator.Home;
import com.karumi.dexter.R;

public final class ShareAppListener implements View.OnClickListener {
    public final Home home;

    public ShareAppListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // app_name is read through com.karumi.dexter.R, as imported above, not through the app's
        // own R class.
        shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                "Now " + home.getString(R.string.app_name) + " Available on Google Playstore please download it and share it");
        String shareMessage = "*Best Chhattisgarhi Translator app for you.. Download it now.* https://play.google.com/store/apps/details?id=" + home.getPackageName();
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        // createChooser shows the picker with the title "Share Via" on each share, rather than
        // going straight to a default app.
        home.startActivity(Intent.createChooser(shareIntent, "Share Via"));
    }
}
