/*
 * The constructor packs the nine EditTexts into an array whose index i matches WORD_COLUMNS[i]. A
 * click turns their trimmed texts into ContentValues and adds the current time. A short-lived
 * DictionaryDatabase then inserts them, and the owner's home serves as the context for the toasts
 * and the database.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ContentValues;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.database.DictionaryDatabase;

/**
 * Stores the add-word sheet's fields as a new eng_table row marked isAdded, then closes the sheet.
 * The fields come in the order of DictionaryDatabase.WORD_COLUMNS. An empty word stores nothing.
 */
public final class AddWordSubmitListener implements View.OnClickListener {
    public final AddWordDialogListener owner;
    public final EditText[] fields;
    public final Dialog dialog;

    public AddWordSubmitListener(AddWordDialogListener owner, EditText etWord, EditText etEnglishMeaning,
                                 EditText etHindiMeaning, EditText etEnglishGrammar, EditText etEnglishSymbol,
                                 EditText etEnglishAnto, EditText etHindiGrammar, EditText etHindiSymbol,
                                 EditText etHindiAnto, Dialog dialog) {
        this.owner = owner;
        // This order must match WORD_COLUMNS exactly, because onClick pairs them by index;
        // swapping two arguments stores text in the wrong column.
        this.fields = new EditText[]{etWord, etEnglishMeaning, etHindiMeaning, etEnglishGrammar,
                etEnglishSymbol, etEnglishAnto, etHindiGrammar, etHindiSymbol, etHindiAnto};
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only the word is checked, and whitespace alone counts as empty; blank other fields are
        // stored as empty strings.
        if (fields[0].getText().toString().trim().isEmpty()) {
            Toast.makeText(owner.home, "Please enter a word", Toast.LENGTH_SHORT).show();
            return;
        }
        ContentValues values = new ContentValues();
        for (int i = 0; i < fields.length; i++) {
            values.put(DictionaryDatabase.WORD_COLUMNS[i], fields[i].getText().toString().trim());
        }
        values.put("isAdded", 1);
        // Epoch milliseconds, the same unit AI.saveMessage uses for History.
        values.put("time", System.currentTimeMillis());
        // try-with-resources closes the helper right after the insert.
        try (DictionaryDatabase database = new DictionaryDatabase(owner.home)) {
            database.getWritableDatabase().insert("eng_table", null, values);
        }
        // The sheet closes only after the insert, so a thrown exception leaves it open.
        dialog.dismiss();
        Toast.makeText(owner.home, "Word added", Toast.LENGTH_SHORT).show();
    }
}
