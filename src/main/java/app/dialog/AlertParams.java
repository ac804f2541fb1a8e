/*
 * Mutable holder whose fields all start null except cancelable, which starts true, so dialogs can
 * be cancelled unless a caller clears it.
 */
package app.dialog;

import android.content.DialogInterface;

/**
 * What an AlertDialogBuilder puts into its dialog.
 */
public final class AlertParams {
    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
