/*
 * Click listener for the history screen's back control, which hands the click to the activity's
 * own onBackPressed.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.HistoryActivity;

public final class HistoryBackClick implements View.OnClickListener {
    public final HistoryActivity activity;

    public HistoryBackClick(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
