/*
 * Click handler that forwards every click on its view to the held E instance's onBackPressed.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.E;

public final class ActivityBackListener implements View.OnClickListener {
    public final E activity;
    public ActivityBackListener(E activity) { this.activity = activity; }
    @Override public void onClick(View v) { activity.onBackPressed(); }
}
