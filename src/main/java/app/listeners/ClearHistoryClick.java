/*
 * Each click builds a fresh confirmation dialog through AlertDialogBuilder, with its texts taken
 * from string resources. Both buttons get a ClearHistoryDialogClick that holds this listener as
 * its owner, with mode 0 for yes and 1 for no.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.OfflineDictionaryActivity;
import com.bj.allLanguageTranslator.R;

import app.dialog.AlertDialogBuilder;

/**
 * Asks before clearing the offline dictionary history: yes is ClearHistoryDialogClick mode 0, no
 * mode 1.
 */
public final class ClearHistoryClick implements View.OnClickListener {
    public final OfflineDictionaryActivity activity;

    public ClearHistoryClick(OfflineDictionaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
        builder.params.message = activity.getString(R.string.delete_all_msg);
        builder.params.positiveText = activity.getString(R.string.delete_yes);
        builder.params.positiveListener = new ClearHistoryDialogClick(this, 0);
        builder.params.negativeText = activity.getString(R.string.delete_no);
        builder.params.negativeListener = new ClearHistoryDialogClick(this, 1);
        // cancelable keeps its default of true, so the dialog can be dismissed without either
        // button running.
        builder.create().show();
    }
}
