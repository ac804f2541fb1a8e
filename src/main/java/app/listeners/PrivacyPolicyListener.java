/*
 * Opens the privacy policy address stored in a string resource with an ACTION_VIEW intent, then
 * closes Home's navigation drawer.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bj.allLanguageTranslator.Home;
import com.bj.allLanguageTranslator.R;

public final class PrivacyPolicyListener implements View.OnClickListener {
    public final Home home;

    public PrivacyPolicyListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        Uri uri = Uri.parse(home.getResources().getString(R.string.privacyPolicy));
        // If no installed app can view the address, startActivity throws ActivityNotFoundException
        // before the drawer is closed.
        home.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        home.drawerLayout.closeDrawer(home.drawerView);
    }
}
