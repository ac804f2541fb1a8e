/*
 * Click listener on the Home screen that launches the AI activity with an explicit intent; Home is
 * not finished.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.allLanguageTranslator.AI;
import com.bj.allLanguageTranslator.Home;

public final class HomeOpenAiClick implements View.OnClickListener {
    public final Home home;

    public HomeOpenAiClick(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        home.startActivity(new Intent(home, AI.class));
    }
}
