/*
 * Performs the same two steps as PremiumShowDialogAltListener: show the loading dialog, then call
 * purchaseSelectedPlan, in that order.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.PremiumActivity;

public final class PremiumShowDialogListener implements View.OnClickListener {
    public final PremiumActivity activity;

    public PremiumShowDialogListener(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadingDialog.show();
        activity.purchaseSelectedPlan();
    }
}
