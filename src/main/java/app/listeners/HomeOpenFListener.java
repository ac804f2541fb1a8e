package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.allLanguageTranslator.F;
import com.bj.allLanguageTranslator.Home;

/**
 * Opens F on top of Home, which stays in the back stack.
 */
public final class HomeOpenFListener implements View.OnClickListener {
    public final Home home;

    public HomeOpenFListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        home.startActivity(new Intent(home, F.class));
    }
}
