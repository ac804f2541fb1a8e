/*
 * Search-as-you-type for three word lists, plus a floating-label toggle, with mode choosing the
 * behaviour. Modes 0, 1 and 2 work in onTextChanged. Each runs a prefix LIKE query on eng_table
 * through the target activity's database and copies the rows into new Word objects. It stores that
 * list and a fresh WordListAdapter in the activity's static fields, then shows the list. Any other
 * mode ignores onTextChanged and shows or hides a FloatLabeledEditText label in afterTextChanged.
 * The target must be the type its mode casts to, or a ClassCastException is thrown.
 */
package app.listeners;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import adapters.WordListAdapter;
import app.common.WordItemCallback;
import app.database.DictionaryDatabase;
import app.model.Word;

import com.bj.allLanguageTranslator.FavOfflineDictionaryActivity;
import com.bj.allLanguageTranslator.MyAddedOfflineDictionaryActivity;
import com.bj.allLanguageTranslator.OfflineDictionaryActivity;
import com.wrapp.floatlabelededittext.FloatLabeledEditText;

import java.util.ArrayList;

public final class SearchTextWatcher implements TextWatcher {

    /**
     * 0 filters rows with isFav 1, 1 filters rows with isAdded 1, and 2 searches the whole table;
     * any other value selects the floating-label mode.
     */
    public final int mode;
    /**
     * Declared as KeyEvent.Callback because both activities and views implement it, so one field
     * can hold either; each branch casts it back to the type it needs.
     */
    public final KeyEvent.Callback target;

    public SearchTextWatcher(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The three list modes return at once here, since their work happens in onTextChanged.
        switch (mode) {

            case 0:
            case 1:
            case 2:
                return;

            default:
                FloatLabeledEditText floatLabel = (FloatLabeledEditText) target;

                // The label shows while the field holds any text and hides when the text is empty
                // or null; TextUtils.isEmpty covers both cases.
                FloatLabeledEditText.showLabel(floatLabel, !TextUtils.isEmpty(s));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
    }

    /**
     * Runs on every edit. Each call issues a fresh query and replaces the list and adapter instead
     * of narrowing the previous results, so deleting a character widens the match again.
     */
    @Override
    public final void onTextChanged(CharSequence query, int i, int i1, int i2) {
        switch (mode) {
            case 0:
                // An empty query leaves the current favourites list and adapter untouched.
                if (query.length() > 0) {
                    FavOfflineDictionaryActivity instace = (FavOfflineDictionaryActivity) target;

                    DictionaryDatabase helper = instace.database;
                    String[] args = new String[2];
                    args[0] = "1";
                    String text = query.toString();
                    SQLiteDatabase db = helper.db;
                    // Appending % gives a prefix match: typing "ca" binds "ca%", so "cat" and
                    // "car" match but "scar" does not. A % or _ typed by the user also acts as a
                    // wildcard.
                    args[1] = text + "%";
                    Cursor cursor = db.rawQuery("SELECT * FROM eng_table WHERE isFav = ? AND englishword LIKE ?", args);
                    ArrayList<Word> filterList = new ArrayList<>();
                    // A failure while reading stops the loop; rows read before it are still shown.
                    try {
                        if (cursor.moveToFirst()) {
                            do {
                                Word entry = new Word();
                                entry.id = cursor.getInt(cursor.getColumnIndex("id"));
                                entry.englishWord = cursor.getString(cursor.getColumnIndex("englishword"));
                                entry.isFav = cursor.getInt(cursor.getColumnIndex("isFav"));
                                entry.isAdded = cursor.getInt(cursor.getColumnIndex("isAdded"));
                                entry.isHistory = cursor.getInt(cursor.getColumnIndex("isHistory"));
                                filterList.add(entry);
                            } while (cursor.moveToNext());
                        }
                    } catch (Exception e) {
                        // keep whatever was read so far
                    }
                    cursor.close();

                    // Because the static list is replaced, code that reads this field later, such
                    // as DeleteConfirmListener, sees only the filtered matches and not the full
                    // favourites list.
                    FavOfflineDictionaryActivity.words = filterList;

                    // WordItemCallback is given this watcher and code 10; modes 1 and 2 pass 14
                    // and 15 instead.
                    FavOfflineDictionaryActivity.adapter = new WordListAdapter(instace, FavOfflineDictionaryActivity.words, new WordItemCallback(this, 10));

                    instace.listView.setAdapter(FavOfflineDictionaryActivity.adapter);
                    instace.listView.setVisibility(View.VISIBLE);

                    // Zero rows still installs the empty adapter, so the old list disappears, and
                    // a toast names the query.
                    if (FavOfflineDictionaryActivity.adapter.getCount() <= 0) {
                        Toast.makeText(instace, "No Suggestion for " + query, Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case 1:
                // Same steps as mode 0, with isAdded in place of isFav, but a cursor exception
                // here is not caught inside this branch.
                if (query.length() > 0) {
                    MyAddedOfflineDictionaryActivity instance1 = (MyAddedOfflineDictionaryActivity) target;

                    DictionaryDatabase helper = instance1.database;
                    String[] args = new String[2];
                    args[0] = "1";
                    String text = query.toString();
                    ArrayList<Word> filterList2 = new ArrayList<>();
                    SQLiteDatabase db = helper.db;
                    args[1] = text + "%";
                    Cursor cursor = db.rawQuery("SELECT * FROM eng_table WHERE isAdded = ? AND englishword LIKE ?", args);
                    if (cursor.moveToFirst()) {
                        do {
                            Word entry = new Word();
                            entry.id = cursor.getInt(cursor.getColumnIndex("id"));
                            entry.englishWord = cursor.getString(cursor.getColumnIndex("englishword"));
                            entry.isFav = cursor.getInt(cursor.getColumnIndex("isFav"));
                            entry.isAdded = cursor.getInt(cursor.getColumnIndex("isAdded"));
                            entry.isHistory = cursor.getInt(cursor.getColumnIndex("isHistory"));
                            filterList2.add(entry);
                        } while (cursor.moveToNext());
                    }
                    cursor.close();

                    MyAddedOfflineDictionaryActivity.words = filterList2;

                    MyAddedOfflineDictionaryActivity.adapter = new WordListAdapter(instance1, MyAddedOfflineDictionaryActivity.words, new WordItemCallback(this, 14));

                    instance1.listView.setAdapter(MyAddedOfflineDictionaryActivity.adapter);
                    instance1.listView.setVisibility(View.VISIBLE);

                    if (MyAddedOfflineDictionaryActivity.adapter.getCount() <= 0) {
                        Toast.makeText(instance1, "No Suggestion for " + query, Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case 2:
                // Searches every row with a single placeholder. Unlike modes 0 and 1, it hides the
                // list when the field is emptied.
                if (query.length() > 0) {
                    OfflineDictionaryActivity engActInstance = (OfflineDictionaryActivity) target;

                    DictionaryDatabase helper = engActInstance.database;
                    String[] args = new String[1];
                    String text = query.toString();
                    SQLiteDatabase db = helper.db;
                    args[0] = text + "%";
                    Cursor cursor = db.rawQuery("SELECT * FROM eng_table WHERE  englishword LIKE ?", args);
                    ArrayList<Word> filterList3 = new ArrayList<>();
                    try {
                        if (cursor.moveToFirst()) {
                            do {
                                Word entry = new Word();
                                entry.id = cursor.getInt(cursor.getColumnIndex("id"));
                                entry.englishWord = cursor.getString(cursor.getColumnIndex("englishword"));
                                // isAdded is not read here, so these entries keep Word's
                                // default.
                                entry.isFav = cursor.getInt(cursor.getColumnIndex("isFav"));
                                entry.isHistory = cursor.getInt(cursor.getColumnIndex("isHistory"));
                                filterList3.add(entry);
                            } while (cursor.moveToNext());
                        }
                    } catch (Exception e) {
                        // keep whatever was read so far
                    }
                    cursor.close();

                    // As in the other modes, the static list and adapter are replaced, so later
                    // reads of these fields see only this prefix's matches.
                    OfflineDictionaryActivity.words = filterList3;

                    OfflineDictionaryActivity.adapter = new WordListAdapter(engActInstance, OfflineDictionaryActivity.words, new WordItemCallback(this, 15));

                    engActInstance.listView.setAdapter(OfflineDictionaryActivity.adapter);
                    engActInstance.listView.setVisibility(View.VISIBLE);

                    if (OfflineDictionaryActivity.adapter.getCount() <= 0) {
                        Toast.makeText(engActInstance, "No Suggestion for " + query, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ((OfflineDictionaryActivity) target).listView.setVisibility(View.GONE);
                }
                break;
        }
    }
}
