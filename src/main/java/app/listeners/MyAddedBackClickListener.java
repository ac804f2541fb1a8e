/*
 * Calls onBackPressed on the held activity when its view is clicked, so the tap behaves as the
 * Back key would on that screen.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.MyAddedOfflineDictionaryActivity;

public final class MyAddedBackClickListener implements View.OnClickListener {

    public final MyAddedOfflineDictionaryActivity activity;

    public MyAddedBackClickListener(final MyAddedOfflineDictionaryActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(final View v) {
        this.activity.onBackPressed();
    }
}
