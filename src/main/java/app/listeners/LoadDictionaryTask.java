/*
 * Background loader for the three offline dictionary word lists, chosen by mode: 0 for favourites,
 * 1 for user-added words, and 2 or any other value for history. onPreExecute shows a progress
 * dialog, and doInBackground opens the activity's DictionaryDatabase off the UI thread.
 * onPostExecute then hands over to populateList. populateList queries eng_table, builds Word
 * objects, stores them with a new adapter in the activity's static fields and binds them to its
 * listView. Each mode casts the stored activity to its own class, so the mode must match the
 * activity passed in.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bj.allLanguageTranslator.FavOfflineDictionaryActivity;
import com.bj.allLanguageTranslator.MyAddedOfflineDictionaryActivity;
import com.bj.allLanguageTranslator.OfflineDictionaryActivity;

import java.sql.SQLException;
import java.util.ArrayList;

import adapters.WordListAdapter;

import app.common.WordItemCallback;
import app.database.DictionaryDatabase;
import app.model.Word;

public final class LoadDictionaryTask extends AsyncTask {
    /**
     * Created in onPreExecute and dismissed in populateList, so populateList relies on
     * onPreExecute having run first, which AsyncTask's execute order provides.
     */
    public ProgressDialog progressDialog;
    /**
     * Selects the activity type, query and callback in every lifecycle method. Values other than 0
     * and 1 take the history branch.
     */
    public int mode;
    /**
     * Held as the common base type and cast per mode; a mismatched mode throws ClassCastException
     * at the first cast, in onPreExecute.
     */
    public final AppCompatActivity activity;

    /**
     * Takes the mode directly. The three typed constructors below fix it to match their activity
     * class, keeping cast and mode in step.
     */
    public LoadDictionaryTask(AppCompatActivity appCompatActivity, int mode) {
        this.mode = mode;
        this.activity = appCompatActivity;
    }

    public LoadDictionaryTask(FavOfflineDictionaryActivity favOfflineDictionaryActivity) {
        this(favOfflineDictionaryActivity, 0);
    }

    public LoadDictionaryTask(MyAddedOfflineDictionaryActivity myAddedOfflineDictionaryActivity) {
        this(myAddedOfflineDictionaryActivity, 1);
    }

    public LoadDictionaryTask(OfflineDictionaryActivity offlineDictionaryActivity) {
        this(offlineDictionaryActivity, 2);
    }

    /**
     * Every branch does the same work. The result is always null, which onPostExecute casts to
     * Void.
     */
    public final Object doInBackground(Object[] params) {
        switch (this.mode) {
            case 0:
                openDatabase();
                return null;
            case 1:
                openDatabase();
                return null;
            default:
                openDatabase();
                return null;
        }
    }

    /**
     * Runs on the UI thread after doInBackground and forwards its null result to populateList.
     */
    public final void onPostExecute(Object result) {
        switch (this.mode) {
            case 0:
                populateList((Void) result);
                return;
            case 1:
                populateList((Void) result);
                return;
            default:
                populateList((Void) result);
                return;
        }
    }

    /**
     * Runs on the UI thread before doInBackground, so the dialog is visible while the database
     * opens. Only the cast differs per mode; each branch builds the same titled dialog.
     */
    public final void onPreExecute() {
        AppCompatActivity appCompatActivity = this.activity;
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                this.progressDialog = new ProgressDialog((FavOfflineDictionaryActivity) appCompatActivity);
                this.progressDialog.setTitle("Getting Data");
                this.progressDialog.setMessage("Please wait getting data...");
                this.progressDialog.show();
                return;
            case 1:
                super.onPreExecute();
                this.progressDialog = new ProgressDialog((MyAddedOfflineDictionaryActivity) appCompatActivity);
                this.progressDialog.setTitle("Getting Data");
                this.progressDialog.setMessage("Please wait getting data...");
                this.progressDialog.show();
                return;
            default:
                super.onPreExecute();
                this.progressDialog = new ProgressDialog((OfflineDictionaryActivity) appCompatActivity);
                this.progressDialog.setTitle("Getting Data");
                this.progressDialog.setMessage("Please wait getting data...");
                this.progressDialog.show();
                return;
        }
    }

    /**
     * Runs on the worker thread. An SQLException becomes a toast posted through runOnUiThread,
     * since a toast must be shown from a thread with a Looper.
     */
    public final void openDatabase() {
        AppCompatActivity appCompatActivity = this.activity;
        switch (this.mode) {
            case 0:
                try {
                    ((FavOfflineDictionaryActivity) appCompatActivity).database.open();
                    return;
                } catch (SQLException e) {
                    appCompatActivity.runOnUiThread(() -> Toast.makeText((FavOfflineDictionaryActivity) appCompatActivity, "Data Base are not opened" + e, Toast.LENGTH_SHORT).show());
                    return;
                }
            case 1:
                try {
                    ((MyAddedOfflineDictionaryActivity) appCompatActivity).database.open();
                    return;
                } catch (SQLException e2) {
                    appCompatActivity.runOnUiThread(() -> Toast.makeText((MyAddedOfflineDictionaryActivity) appCompatActivity, "Data Base are not opened" + e2, Toast.LENGTH_SHORT).show());
                    return;
                }
            default:
                try {
                    ((OfflineDictionaryActivity) appCompatActivity).database.open();
                    return;
                } catch (SQLException e3) {
                    appCompatActivity.runOnUiThread(() -> Toast.makeText((OfflineDictionaryActivity) appCompatActivity, "Data Base are not opened" + e3, Toast.LENGTH_SHORT).show());
                    return;
                }
        }
    }

    /**
     * Runs on the UI thread. super.onPostExecute is called from here because onPostExecute only
     * forwards to this method. The progress dialog is dismissed before the query runs.
     */
    public final void populateList(Void result) {
        AppCompatActivity appCompatActivity = this.activity;
        switch (this.mode) {
            case 0: {
                super.onPostExecute(result);
                this.progressDialog.dismiss();
                FavOfflineDictionaryActivity favOfflineDictionaryActivity = (FavOfflineDictionaryActivity) appCompatActivity;
                DictionaryDatabase database = favOfflineDictionaryActivity.database;
                ArrayList<Word> words = new ArrayList<>();
                // Favourites mode loads only rows flagged isFav='1'. Each column index is looked
                // up by name for every row.
                Cursor cursor = database.db.rawQuery("Select * FROM eng_table WHERE isFav='1'", null);
                // moveToFirst returns false on an empty result, so no Word is built and an empty
                // list is bound.
                if (cursor.moveToFirst()) {
                    do {
                        Word word = new Word();
                        word.id = cursor.getInt(cursor.getColumnIndex("id"));
                        word.englishWord = cursor.getString(cursor.getColumnIndex("englishword"));
                        word.isFav = cursor.getInt(cursor.getColumnIndex("isFav"));
                        word.isHistory = cursor.getInt(cursor.getColumnIndex("isHistory"));
                        words.add(word);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // Kept in static fields of the activity class, so the list and adapter outlive
                // this task and are shared across instances.
                FavOfflineDictionaryActivity.words = words;
                // The callback receives this task and the value 13; the other modes pass 17 and
                // 15.
                FavOfflineDictionaryActivity.adapter = new WordListAdapter(favOfflineDictionaryActivity, FavOfflineDictionaryActivity.words, new WordItemCallback(this, 13));
                favOfflineDictionaryActivity.listView.setAdapter(FavOfflineDictionaryActivity.adapter);
                // The list is shown even when it is empty.
                favOfflineDictionaryActivity.listView.setVisibility(View.VISIBLE);
                // With no favourite rows the count is 0, which triggers the toast.
                if (FavOfflineDictionaryActivity.adapter.getCount() <= 0) {
                    Toast.makeText(favOfflineDictionaryActivity, "No Fav Word yet", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
            case 1: {
                super.onPostExecute(result);
                this.progressDialog.dismiss();
                MyAddedOfflineDictionaryActivity myAddedOfflineDictionaryActivity = (MyAddedOfflineDictionaryActivity) appCompatActivity;
                DictionaryDatabase database = myAddedOfflineDictionaryActivity.database;
                ArrayList<Word> words = new ArrayList<>();
                // Mode 1 loads rows flagged isAdded='1'. Unlike the other modes, it also copies
                // the isAdded column into each Word.
                Cursor cursor = database.db.rawQuery("Select * FROM eng_table WHERE isAdded='1'", null);
                if (cursor.moveToFirst()) {
                    do {
                        Word word = new Word();
                        word.id = cursor.getInt(cursor.getColumnIndex("id"));
                        word.englishWord = cursor.getString(cursor.getColumnIndex("englishword"));
                        word.isFav = cursor.getInt(cursor.getColumnIndex("isFav"));
                        word.isAdded = cursor.getInt(cursor.getColumnIndex("isAdded"));
                        word.isHistory = cursor.getInt(cursor.getColumnIndex("isHistory"));
                        words.add(word);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                MyAddedOfflineDictionaryActivity.words = words;
                MyAddedOfflineDictionaryActivity.adapter = new WordListAdapter(myAddedOfflineDictionaryActivity, MyAddedOfflineDictionaryActivity.words, new WordItemCallback(this, 17));
                myAddedOfflineDictionaryActivity.listView.setAdapter(MyAddedOfflineDictionaryActivity.adapter);
                myAddedOfflineDictionaryActivity.listView.setVisibility(View.VISIBLE);
                // An empty added list gets its own toast, as in favourites mode.
                if (MyAddedOfflineDictionaryActivity.adapter.getCount() <= 0) {
                    Toast.makeText(myAddedOfflineDictionaryActivity, "No Added Word yet", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
            default: {
                super.onPostExecute(result);
                this.progressDialog.dismiss();
                OfflineDictionaryActivity offlineDictionaryActivity = (OfflineDictionaryActivity) appCompatActivity;
                DictionaryDatabase database = offlineDictionaryActivity.database;
                ArrayList<Word> words = new ArrayList<>();
                // History mode loads rows with isHistory = '1'. Unlike the other two modes, it
                // shows no toast when the list is empty.
                Cursor cursor = database.db.rawQuery("Select * FROM eng_table WHERE isHistory = '1'", null);
                if (cursor.moveToFirst()) {
                    do {
                        Word word = new Word();
                        word.id = cursor.getInt(cursor.getColumnIndex("id"));
                        word.englishWord = cursor.getString(cursor.getColumnIndex("englishword"));
                        word.isFav = cursor.getInt(cursor.getColumnIndex("isFav"));
                        word.isHistory = cursor.getInt(cursor.getColumnIndex("isHistory"));
                        words.add(word);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // ClearHistoryDialogClick later iterates and clears this same static list, then
                // refreshes this adapter.
                OfflineDictionaryActivity.words = words;
                OfflineDictionaryActivity.adapter = new WordListAdapter(offlineDictionaryActivity, OfflineDictionaryActivity.words, new WordItemCallback(this, 15));
                offlineDictionaryActivity.listView.setAdapter(OfflineDictionaryActivity.adapter);
                offlineDictionaryActivity.listView.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
