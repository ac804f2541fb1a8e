package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.allLanguageTranslator.D;
import com.bj.allLanguageTranslator.Home;

/**
 * Opens D on top of Home, which stays in the back stack.
 */
public final class HomeOpenDListener implements View.OnClickListener {
    public final Home home;

    public HomeOpenDListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        home.startActivity(new Intent(home, D.class));
    }
}
