/*
 * Handles a button of the delete-all dialog. Mode 0 does nothing. Any other mode walks the
 * activity's static favourites list and calls updateFavorite with each word id and the value 1. It
 * then clears the adapter's static word list and refreshes the view.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import adapters.WordListAdapter;

import com.bj.allLanguageTranslator.FavOfflineDictionaryActivity;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final DeleteAllClickListener2 owner;
    public final int mode;

    public DeleteConfirmListener(DeleteAllClickListener2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface d, int i) {
        switch (mode) {
            case 0:
                // negative button: nothing to do
                break;
            default:
                // A failure partway shows an error toast. Updates already written for earlier
                // words stay in place, and the list is not cleared.
                try {
                    for (int index = 0; index < FavOfflineDictionaryActivity.words.size(); index++) {
                        owner.activity.database.updateFavorite(FavOfflineDictionaryActivity.words.get(index).id, 1);
                    }

                    WordListAdapter.words.clear();
                    FavOfflineDictionaryActivity.adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    Toast.makeText(owner.activity, "Sorry Something went Wrong", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
