/*
 * Treats a click on its view as the Back key by calling onBackPressed on the held activity.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.MeaningActivity;

public final class MeaningBackClickListener implements View.OnClickListener {

    public final MeaningActivity activity;

    public MeaningBackClickListener(final MeaningActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(final View v) {
        this.activity.onBackPressed();
    }
}
