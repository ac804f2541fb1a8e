/*
 * Turns a click on a view into a back-press on the held A instance, so an on-screen button behaves
 * like the system back key.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.A;

public final class BackPressClickListener
implements View.OnClickListener {
    public final A activity;

    public BackPressClickListener(A appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
