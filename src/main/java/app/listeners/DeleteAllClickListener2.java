/*
 * Asks before clearing the favourites list. It builds a non-cancelable dialog from string
 * resources and gives each button a DeleteConfirmListener, mode 1 for yes and mode 0 for no.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.FavOfflineDictionaryActivity;
import com.bj.allLanguageTranslator.R;

public final class DeleteAllClickListener2 implements View.OnClickListener {

    public final FavOfflineDictionaryActivity activity;

    public DeleteAllClickListener2(final FavOfflineDictionaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final app.dialog.AlertDialogBuilder builder = new app.dialog.AlertDialogBuilder(this.activity);

        builder.params.message = this.activity.getResources().getString(R.string.delete_all_msg);
        builder.params.cancelable = false;

        builder.params.positiveText = this.activity.getResources().getString(R.string.delete_yes);
        // DeleteConfirmListener does nothing for mode 0 and treats any other mode as a confirmed
        // delete, so these two numbers choose each button's action.
        builder.params.positiveListener = new DeleteConfirmListener(this, 1);

        builder.params.negativeText = this.activity.getResources().getString(R.string.delete_no);
        builder.params.negativeListener = new DeleteConfirmListener(this, 0);

        builder.create().show();
    }
}
