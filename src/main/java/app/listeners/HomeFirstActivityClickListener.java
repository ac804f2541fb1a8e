/*
 * Starts A from the Home screen when the bound view is clicked, using an explicit intent with Home
 * as the context and no extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.allLanguageTranslator.A;
import com.bj.allLanguageTranslator.Home;

public final class HomeFirstActivityClickListener
  implements View.OnClickListener {
    public final Home home;

    public HomeFirstActivityClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(home, A.class);
        home.startActivity(intent);
    }
}
