/*
 * Deferred task for PremiumActivity that, when run, either finishes the activity or dismisses its
 * loadingDialog, depending on kind.
 */
package app.listeners;

import com.bj.allLanguageTranslator.PremiumActivity;

public final class FinishOrDismissRunnable implements Runnable {
    public final PremiumActivity purchase;
    public final int kind;
    public FinishOrDismissRunnable(PremiumActivity purchase, int kind) {
        this.kind = kind; this.purchase = purchase;
    }
    @Override
    public final void run() {
        // Only 0 finishes, and every other kind value falls to the dismiss branch.
        switch (this.kind) {
            case 0:
                this.purchase.finish();
                return;
            default:
                this.purchase.loadingDialog.dismiss();
                return;
        }
    }
}
