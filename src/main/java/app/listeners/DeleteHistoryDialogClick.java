/*
 * Button handler for the delete-all-history confirmation. Mode 0 returns without doing anything.
 * Any other mode deletes every row of the History table through the activity's historyDb. When
 * delete returns a count, it clears the adapter's items and refreshes the list; otherwise it shows
 * an error toast.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

public final class DeleteHistoryDialogClick implements DialogInterface.OnClickListener {
    public final int mode;
    public final DeleteAllHistoryClick deleteAllHistoryClick;

    public DeleteHistoryDialogClick(DeleteAllHistoryClick deleteAllHistoryClick, int mode) {
        this.mode = mode;
        this.deleteAllHistoryClick = deleteAllHistoryClick;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                return;
            default:
                // A null where clause deletes all rows and returns their count. Zero rows, an
                // already empty table, is no failure either.
                if (deleteAllHistoryClick.activity.historyDb.getWritableDatabase().delete("History", null, null) >= 0) {
                    // The in-memory items are cleared only after the table delete returns, so list
                    // and table end up empty together.
                    deleteAllHistoryClick.activity.adapter.items.clear();
                    deleteAllHistoryClick.activity.adapter.notifyDataSetChanged();
                    return;
                }
                // Reached only when delete returns a negative value.
                Toast.makeText(deleteAllHistoryClick.activity, "Something went Wrong", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
