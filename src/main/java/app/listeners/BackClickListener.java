/*
 * Sends every click on its view to onBackPressed of the held activity, so the tap acts like
 * pressing Back there.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.F;

public final class BackClickListener implements View.OnClickListener {

    public final F activity;

    public BackClickListener(final F activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.onBackPressed();
    }
}
