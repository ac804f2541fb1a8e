/*
 * Starts the Read activity from Home with an explicit intent; Home is not finished, so pressing
 * back returns to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.allLanguageTranslator.Home;
import com.bj.allLanguageTranslator.Read;

public final class HomeOpenReadListener implements View.OnClickListener {
    public final Home home;

    public HomeOpenReadListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        home.startActivity(new Intent(home, Read.class));
    }
}
