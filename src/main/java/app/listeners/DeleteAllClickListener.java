/*
 * Asks the user to confirm before every favorite is wiped. A click builds a dialog with yes and no
 * buttons, and each button gets its own DeleteHistoryDialogListener. Each of those listeners holds
 * this object, so it can reach the activity's database and the adapter it must clear.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.R;
import com.bj.allLanguageTranslator.TranslatorFavActivity;

import adapters.FavoritesAdapter;
import app.dialog.AlertDialogBuilder;

public final class DeleteAllClickListener
  implements View.OnClickListener {
    public final TranslatorFavActivity activity;
    public final FavoritesAdapter adapter;

    public DeleteAllClickListener(TranslatorFavActivity translatorFavActivity, FavoritesAdapter favoritesAdapter) {
        this.activity = translatorFavActivity;
        this.adapter = favoritesAdapter;
    }

    @Override
    public void onClick(View view) {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
        alertDialogBuilder.params.message = activity.getResources().getString(R.string.delete_all_msg);
        // The dialog cannot be cancelled, so back or an outside tap cannot close it; the user has
        // to answer yes or no.
        alertDialogBuilder.params.cancelable = false;
        alertDialogBuilder.params.positiveText = activity.getResources().getString(R.string.delete_yes);
        // Type 1 runs the delete; the no button below gets type 0, which returns without touching
        // anything.
        DeleteHistoryDialogListener positiveListener = new DeleteHistoryDialogListener(this, 1);
        alertDialogBuilder.params.positiveListener = positiveListener;
        alertDialogBuilder.params.negativeText = activity.getResources().getString(R.string.delete_no);
        DeleteHistoryDialogListener negativeListener = new DeleteHistoryDialogListener(this, 0);
        alertDialogBuilder.params.negativeListener = negativeListener;
        alertDialogBuilder.create().show();
    }
}
