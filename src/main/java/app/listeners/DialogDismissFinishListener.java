/*
 * Dismisses the given dialog and then finishes Home; dismissing first keeps the dialog from
 * leaking its window when the activity goes away.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.bj.allLanguageTranslator.Home;

public final class DialogDismissFinishListener implements View.OnClickListener {
    public final Home home;
    public final Dialog dialog;

    public DialogDismissFinishListener(Home home, Dialog dialog) {
        this.home = home;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        home.finish();
    }
}
