/*
 * Turns a click on a view into a back-press on the held C instance, so an on-screen button behaves
 * like the system back key.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.C;

public final class SecondBackPressClickListener
implements View.OnClickListener {
    public final C activity;

    public SecondBackPressClickListener(C appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
