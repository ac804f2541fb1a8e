package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.allLanguageTranslator.E;
import com.bj.allLanguageTranslator.Home;

/**
 * Opens E on top of Home, which stays in the back stack.
 */
public final class HomeOpenEListener implements View.OnClickListener {
    public final Home home;

    public HomeOpenEListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        home.startActivity(new Intent(home, E.class));
    }
}
