/*
 * Launches ChooseWordActivity from the held Home activity with an explicit intent. Home is not
 * finished, so it stays on the back stack beneath the new screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.allLanguageTranslator.Home;
import com.bj.allLanguageTranslator.quiz.ChooseWordActivity;

public final class OpenChooseWordClickListener implements View.OnClickListener {
    public final Home home;

    public OpenChooseWordClickListener(final Home h) {
        this.home = h;
    }

    @Override
    public void onClick(View v) {
        home.startActivity(new Intent(home, ChooseWordActivity.class));
    }
}
