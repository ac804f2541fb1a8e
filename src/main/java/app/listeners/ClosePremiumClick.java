/*
 * Click listener that closes the premium screen by calling finish on the PremiumActivity it was
 * built with.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.PremiumActivity;

public final class ClosePremiumClick implements View.OnClickListener {
    public final PremiumActivity activity;

    public ClosePremiumClick(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    public final void onClick(View view) {
        this.activity.finish();
    }
}
