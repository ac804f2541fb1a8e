/*
 * Click listener that asks for confirmation before wiping translation history. It builds a dialog
 * on the HistoryActivity with localized message, yes and no texts. Both buttons are wired to
 * DeleteHistoryDialogClick, and the dialog is then shown.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.HistoryActivity;
import com.bj.allLanguageTranslator.R;

import app.dialog.AlertDialogBuilder;
import app.dialog.AlertParams;

public final class DeleteAllHistoryClick implements View.OnClickListener {
    public final HistoryActivity activity;

    public DeleteAllHistoryClick(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    public final void onClick(View view) {
        HistoryActivity historyActivity = this.activity;
        AlertDialogBuilder builder = new AlertDialogBuilder(historyActivity);
        AlertParams alertParams = builder.params;
        alertParams.message = historyActivity.getResources().getString(R.string.delete_all_msg);
        alertParams.cancelable = false;
        alertParams.positiveText = historyActivity.getResources().getString(R.string.delete_yes);
        // Mode 1 on the yes button deletes the rows; mode 0 on the no button leaves history
        // untouched.
        alertParams.positiveListener = new DeleteHistoryDialogClick(this, 1);
        alertParams.negativeText = historyActivity.getResources().getString(R.string.delete_no);
        alertParams.negativeListener = new DeleteHistoryDialogClick(this, 0);
        builder.create().show();
    }
}
