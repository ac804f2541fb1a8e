/*
 * Starts C from the Home screen when the bound view is clicked, using an explicit intent with Home
 * as the context and no extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.allLanguageTranslator.C;
import com.bj.allLanguageTranslator.Home;

public final class HomeThirdActivityClickListener
  implements View.OnClickListener {
    public final Home home;

    public HomeThirdActivityClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        Intent activity3 = new Intent(home, C.class);
        home.startActivity(activity3);
    }
}
