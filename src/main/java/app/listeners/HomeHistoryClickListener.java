/*
 * Opens HistoryActivity from the Home screen when the bound view is clicked, using an explicit
 * intent with Home as the context and no extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.allLanguageTranslator.HistoryActivity;
import com.bj.allLanguageTranslator.Home;

public final class HomeHistoryClickListener
  implements View.OnClickListener {
    public final Home activity;

    public HomeHistoryClickListener(Home activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent history = new Intent(activity, HistoryActivity.class);
        activity.startActivity(history);
    }
}
