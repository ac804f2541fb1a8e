/*
 * Turns a click on a view into a back-press on the held D instance, so an on-screen button behaves
 * like the system back key.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.D;

public final class ThirdBackPressClickListener
implements View.OnClickListener {
    public final D activity;

    public ThirdBackPressClickListener(D appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
