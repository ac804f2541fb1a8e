/*
 * Wraps the platform AlertDialog.Builder. create() reads message, cancelability and both buttons
 * from params each time it is called. A change to params therefore affects only dialogs created
 * afterwards.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Callers fill params, then create() builds the dialog from them.
 */
public final class AlertDialogBuilder {
    public final Context context;
    public final AlertParams params = new AlertParams();

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(context)
                .setMessage(params.message)
                .setCancelable(params.cancelable)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener)
                .create();
    }
}
