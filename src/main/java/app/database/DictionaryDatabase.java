/*
 * Opens dictionary.db at version 1. onCreate builds the three tables, then inserts one eng_table
 * row per words.tsv line, leaving isFav, isHistory, isAdded and time at their defaults. open()
 * keeps a writable handle in db, while the favourite methods each fetch getWritableDatabase() for
 * themselves. translatorFav rows are added with four texts and removed by matching the source and
 * translated text.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;

/**
 * The app's one database: the dictionary (eng_table), the translator favourites (translatorFav)
 * and the AI chat messages (History). eng_table is seeded from assets/words.tsv on creation.
 */
public final class DictionaryDatabase extends SQLiteOpenHelper {
    // eng_table's text columns, in the order of a words.tsv line
    public static final String[] WORD_COLUMNS = {"englishword", "englishMeaning", "hindiMeaning",
            "englishGrammar", "englishSymbol", "englishAntonym", "hindiGrammar", "hindiSymbol", "hindiAntonym"};

    public final Context context;
    // set by open()
    public SQLiteDatabase db;

    public DictionaryDatabase(Context context) {
        // Version 1 with an empty onUpgrade: raising the number would open the database without
        // changing its tables.
        super(context, "dictionary.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // String.join puts " TEXT, " only between names, so the following " TEXT" types the last
        // one; for names a and b the pieces read "a TEXT, b" then " TEXT, isFav ...".
        database.execSQL("CREATE TABLE eng_table (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + String.join(" TEXT, ", WORD_COLUMNS)
                + " TEXT, isFav INTEGER DEFAULT 0, isHistory INTEGER DEFAULT 0, isAdded INTEGER DEFAULT 0, time INTEGER DEFAULT 0)");
        database.execSQL("CREATE TABLE translatorFav (id INTEGER PRIMARY KEY AUTOINCREMENT, fromLang TEXT, fromText TEXT, toLang TEXT, toText TEXT)");
        database.execSQL("CREATE TABLE History (id INTEGER PRIMARY KEY AUTOINCREMENT, message TEXT, isUser INTEGER, time INTEGER)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("words.tsv"), StandardCharsets.UTF_8))) {
            // onCreate runs inside the open helper's transaction, so an exception thrown while
            // seeding leaves no half-filled database.
            for (String line; (line = reader.readLine()) != null; ) {
                // Limit -1 keeps trailing empty fields, so a line ending in tabs still yields nine
                // entries. A line with fewer than nine fields throws
                // ArrayIndexOutOfBoundsException, and extra fields are ignored.
                String[] fields = line.split("\t", -1);
                ContentValues values = new ContentValues();
                for (int i = 0; i < WORD_COLUMNS.length; i++) {
                    values.put(WORD_COLUMNS[i], fields[i]);
                }
                database.insert("eng_table", null, values);
            }
        } catch (IOException e) {
            // Rethrown as the platform's unchecked SQLException because onCreate cannot declare
            // IOException.
            throw new android.database.SQLException("words.tsv", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    /**
     * Turns the platform's unchecked SQLException into the checked java.sql.SQLException, so
     * callers must catch or declare it.
     */
    public void open() throws SQLException {
        try {
            db = getWritableDatabase();
        } catch (android.database.SQLException e) {
            throw new SQLException(e);
        }
    }

    /**
     * Flips a word's favourite flag: given 1 it stores 0, given 0 it stores 1.
     */
    public void updateFavorite(int id, int isFav) {
        ContentValues values = new ContentValues();
        // Example: isFav 1 stores 0, while 0, or any other value such as 2, stores 1.
        values.put("isFav", isFav == 1 ? 0 : 1);
        getWritableDatabase().update("eng_table", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public void addFavorite(String fromLang, String fromText, String toLang, String toText) {
        ContentValues values = new ContentValues();
        values.put("fromLang", fromLang);
        values.put("fromText", fromText);
        values.put("toLang", toLang);
        values.put("toText", toText);
        getWritableDatabase().insert("translatorFav", null, values);
    }

    public void removeFavorite(String fromText, String toText) {
        // Deletes every row holding both texts, so a pair added twice goes at once; the languages
        // are not compared.
        getWritableDatabase().delete("translatorFav", "fromText = ? AND toText = ?", new String[]{fromText, toText});
    }
}
