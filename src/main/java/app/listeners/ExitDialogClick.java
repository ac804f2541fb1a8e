/*
 * Click listener for an exit dialog's button: it dismisses the dialog and then finishes the Home
 * activity it was built with.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.bj.allLanguageTranslator.Home;

public final class ExitDialogClick implements View.OnClickListener {
    public final Home home;
    public final Dialog dialog;

    public ExitDialogClick(Home home, Dialog dialog) {
        this.home = home;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        dialog.dismiss();
        home.finish();
    }
}
