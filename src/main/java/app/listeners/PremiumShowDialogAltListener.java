/*
 * Shows the activity's loading dialog and then calls purchaseSelectedPlan, so the dialog is on
 * screen before the purchase call runs.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.PremiumActivity;

public final class PremiumShowDialogAltListener implements View.OnClickListener {
    public final PremiumActivity activity;

    public PremiumShowDialogAltListener(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadingDialog.show();
        activity.purchaseSelectedPlan();
    }
}
