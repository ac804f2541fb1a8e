/*
 * Dialog button listener for clearing offline dictionary history. Mode 0 cancels the dialog and
 * marks each word in OfflineDictionaryActivity's shared static list as no longer history in
 * eng_table. It then empties that list and refreshes its adapter. Any other mode only cancels the
 * dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.util.Log;

import com.bj.allLanguageTranslator.OfflineDictionaryActivity;

import java.sql.SQLException;

import app.database.DictionaryDatabase;

public final class ClearHistoryDialogClick implements DialogInterface.OnClickListener {
    public final int mode;
    public final ClearHistoryClick clearHistoryClick;

    public ClearHistoryDialogClick(ClearHistoryClick clearHistoryClick, int mode) {
        this.mode = mode;
        this.clearHistoryClick = clearHistoryClick;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                dialogInterface.cancel();
                for (int index = 0; index < OfflineDictionaryActivity.words.size(); index++) {
                    DictionaryDatabase dictionaryDatabase = this.clearHistoryClick.activity.database;
                    int id = OfflineDictionaryActivity.words.get(index).id;
                    try {
                        // The database is opened again on each pass of the loop. An SQLException
                        // is printed and the update is still attempted.
                        dictionaryDatabase.open();
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    // The id and the current epoch milliseconds are concatenated into the
                    // statement; for example, id 42 gives WHERE id='42'.
                    String query = "update eng_table SET isHistory='0', time='" + System.currentTimeMillis() + "' WHERE id='" + id + "';";
                    try {
                        dictionaryDatabase.db.execSQL(query);
                        Log.d("update_query", "Upate Succesfully");
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                // Clearing comes after the loop, so words.size() stays fixed while the updates
                // run. The list is cleared even if some updates failed.
                OfflineDictionaryActivity.words.clear();
                OfflineDictionaryActivity.adapter.notifyDataSetChanged();
                return;
            default:
                dialogInterface.cancel();
                return;
        }
    }
}
