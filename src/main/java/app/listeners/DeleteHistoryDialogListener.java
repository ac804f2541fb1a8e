/*
 * Carries out the user's answer from the delete-all confirmation dialog. Type 0 returns at once.
 * Any other type opens the activity's database and deletes every row of translatorFav. If that
 * works, it empties the adapter's list in place and refreshes the view; if it fails, it shows a
 * toast.
 */
package app.listeners;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import adapters.FavoritesAdapter;
import app.database.DictionaryDatabase;

import java.sql.SQLException;
import java.util.List;

public final class DeleteHistoryDialogListener implements DialogInterface.OnClickListener
{
    // 0 for the "no" button, 1 for the "yes" button
    public final int type;
    /**
     * Gives access to both the activity's database and the adapter whose list must be emptied.
     */
    public final DeleteAllClickListener owner;

    public DeleteHistoryDialogListener(DeleteAllClickListener deleteAllClickListener, int value) {
        this.type = value;
        this.owner = deleteAllClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int option) {
        switch (type) {
            case 0:
                return;
            default:
                DictionaryDatabase database = owner.activity.database;
                try {
                    // A failed open is only printed. The delete still runs, and if it throws, the
                    // catch below turns that into the failure toast.
                    database.open();
                } catch (SQLException x) {
                    x.printStackTrace();
                }
                boolean result;

                try {
                    database.db.execSQL("delete from translatorFav");
                    Log.d("delete", "delete Succesfully");
                    result = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    result = false;
                }



                if (result) {
                    FavoritesAdapter adapter = owner.adapter;
                    List items = adapter.items;
                    // Both branches clear the list, so an adapter of any type ends up empty after
                    // a successful delete.
                    switch (adapter.type) {
                        default:
                            items.clear();
                            break;
                        case 0:
                            items.clear();
                            break;
                        }
                    // The list was cleared in place, so this notification is what makes the view
                    // show the empty state.
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(owner.activity, "Sorry Something went Wrong", Toast.LENGTH_SHORT).show();
                }
        }

    }
}
