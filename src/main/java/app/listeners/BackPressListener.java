/*
 * Forwards a view click to onBackPressed of any ClosableActivity, letting activities of that type
 * share one back-button handler.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.ClosableActivity;

public final class BackPressListener implements View.OnClickListener {
    public final ClosableActivity activity;

    public BackPressListener(ClosableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
