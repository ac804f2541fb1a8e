/*
 * Click handler that starts OfflineDictionaryActivity from the held Home on each click, without
 * finishing Home.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.allLanguageTranslator.Home;
import com.bj.allLanguageTranslator.OfflineDictionaryActivity;

public final class OfflineDictionaryHomeListener implements View.OnClickListener {
    public final Home home;
    public OfflineDictionaryHomeListener(Home home) { this.home = home; }
    @Override public void onClick(View v) { home.startActivity(new Intent(home, OfflineDictionaryActivity.class)); }
}
