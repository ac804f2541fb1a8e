/*
 * Click listener bound to one Dialog that dismisses it on a tap, ignoring which view was clicked.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog and nothing else.
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
