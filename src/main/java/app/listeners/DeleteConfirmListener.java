package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import adapters.WordListAdapter;
import app.model.Word;

import com.bj.allLanguageTranslator.FavOfflineDictionaryActivity;

/**
 * Handles both buttons of the delete-all dialog. Mode 0 is the negative button and does nothing.
 * Every other mode confirms.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final DeleteAllClickListener2 dHandler;
    public final int mode;

    public DeleteConfirmListener(DeleteAllClickListener2 d, int mode) {
        this.mode = mode;
        this.dHandler = d;
    }

    @Override
    public final void onClick(DialogInterface d, int i) {
        final int mode = this.mode;
        final DeleteAllClickListener2 handler = this.dHandler;

        switch (mode) {
            case 0:
                // negative button: nothing to do
                break;
            default:
                try {
                    // Calls updateFavorite(id, 1) for every entry in the shared word list. The
                    // size is read again on each pass.
                    for (int i1 = 0; i1 < FavOfflineDictionaryActivity.words.size(); i1++) {
                        handler.activity.database.updateFavorite(((Word) FavOfflineDictionaryActivity.words.get(i1)).id, 1);
                    }

                    WordListAdapter.words.clear();
                    FavOfflineDictionaryActivity.adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    Toast.makeText(handler.activity, "Sorry Something went Wrong", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
