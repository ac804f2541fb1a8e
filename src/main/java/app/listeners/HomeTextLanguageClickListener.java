/*
 * Opens TextLangaugeActivity from the Home screen when the bound view is clicked. The explicit
 * intent carries no text extra, unlike the intents built after text recognition.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.allLanguageTranslator.Home;
import com.bj.allLanguageTranslator.TextLangaugeActivity;

public final class HomeTextLanguageClickListener
  implements View.OnClickListener {
    public final Home home;

    public HomeTextLanguageClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(home, TextLangaugeActivity.class);
        home.startActivity(intent);
    }
}
