/*
 * Robolectric tests of the three offline dictionary screens (all words with history, favourites,
 * user-added words) and the word meaning screen, run against the seeded eng_table. Each test flags
 * rows through its own DictionaryDatabase handle, opens screens through the Screens helpers, and
 * then checks lists, toasts, dialogs and table counts. AsyncTasks are forced to run at once, so a
 * screen's list is loaded by the time open returns. The search checks type into a screen's box and
 * then read that screen class's static words list.
 */
package com.bj.allLanguageTranslator;

import static com.bj.allLanguageTranslator.Screens.answer;
import static com.bj.allLanguageTranslator.Screens.click;
import static com.bj.allLanguageTranslator.Screens.idle;
import static com.bj.allLanguageTranslator.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.database.DictionaryDatabase;
import app.listeners.LoadDictionaryTask;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {
    /**
     * Built on the application context, once per test instance, since JUnit makes a new instance
     * for each test. The screens read the rows it flags, and the list checks depend on that.
     */
    private final DictionaryDatabase database = new DictionaryDatabase(RuntimeEnvironment.getApplication());

    @Before
    public void runTasksAtOnce() {
        // Runs each AsyncTask body inline on the calling thread, so LoadDictionaryTask loads and
        // searches have finished before the next line asserts.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Sets the given flag column to 1 for each word. The column is spliced into the SQL because
     * column names cannot be bound, while the word is passed as a bound argument. A word that is
     * not in the table updates no row.
     */
    private void mark(String flag, String... words) {
        for (String word : words) {
            database.getWritableDatabase().execSQL("UPDATE eng_table SET " + flag + " = 1 WHERE englishword = ?", new Object[]{word});
        }
    }

    /**
     * Counts the eng_table rows that match the where clause; null counts every row, for example 11
     * on the fresh seed.
     */
    private long count(String where) {
        return DatabaseUtils.queryNumEntries(database.getReadableDatabase(), "eng_table", where);
    }

    @Test
    public void databaseIsSeededAndAFailedOpenToasts() throws Exception {
        // The seed holds 11 words, and none of them starts out as favourite, history or added.
        assertEquals(11, count(null));
        assertEquals(0, count("isFav = 1 OR isHistory = 1 OR isAdded = 1"));
        OfflineDictionaryActivity screen = open(OfflineDictionaryActivity.class);
        File file = screen.getDatabasePath("dictionary.db");
        // Both open handles are closed before the file is replaced, so the next open has to go
        // back to disk.
        screen.database.close();
        database.close();
        // A directory now sits at the database path, so opening it fails. Because of &&, mkdirs
        // runs only if delete succeeded.
        assertTrue(file.delete() && file.mkdirs());
        screen.database = new DictionaryDatabase(screen);
        // openDatabase runs on a separate thread that is joined, and then the main looper is idled
        // so a toast queued from that thread is shown before the check.
        Thread worker = new Thread(new LoadDictionaryTask(screen)::openDatabase);
        worker.start();
        worker.join();
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Data Base are not opened"));
    }

    @Test
    public void eachScreenListsItsRows() {
        // With two history rows, the list shows both, with "water" at position 0.
        mark("isHistory", "water", "friend");
        OfflineDictionaryActivity offline = open(OfflineDictionaryActivity.class);
        assertEquals(2, offline.listView.getAdapter().getCount());
        assertEquals("water", ((TextView) offline.listView.getAdapter().getView(0, null, offline.listView)).getText().toString());
        // A dialog exists by this point but is not showing while the list has rows.
        assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
        // With nothing flagged, the favourite and added screens each report their empty list with
        // a toast.
        open(FavOfflineDictionaryActivity.class);
        assertEquals("No Fav Word yet", ShadowToast.getTextOfLatestToast());
        open(MyAddedOfflineDictionaryActivity.class);
        assertEquals("No Added Word yet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listsAndSearchesCloseTheirCursors() {
        mark("isFav", "big");
        mark("isAdded", "book");
        mark("isHistory", "water");
        OfflineDictionaryActivity offline = open(OfflineDictionaryActivity.class);
        FavOfflineDictionaryActivity fav = open(FavOfflineDictionaryActivity.class);
        MyAddedOfflineDictionaryActivity added = open(MyAddedOfflineDictionaryActivity.class);
        ArrayList<Cursor> cursors = new ArrayList<>();
        // One connection with a recording cursor factory is handed to all three screens through
        // chained assignment, so every cursor they create lands in cursors.
        offline.database.db = fav.database.db = added.database.db = SQLiteDatabase.openDatabase(
                offline.getDatabasePath("dictionary.db").getPath(), (db, driver, table, query) -> {
                    Cursor cursor = new SQLiteCursor(driver, table, query);
                    cursors.add(cursor);
                    return cursor;
                }, SQLiteDatabase.OPEN_READWRITE);
        AppCompatActivity[] screens = {fav, added, offline};
        // The mode follows the screens array: 0 favourites, 1 added, 2 all words. Calling
        // onPreExecute and onPostExecute directly reloads each list through the shared connection.
        for (int mode = 0; mode < 3; mode++) {
            LoadDictionaryTask task = new LoadDictionaryTask(screens[mode], mode);
            task.onPreExecute();
            task.onPostExecute(null);
        }
        // One search per screen, each matching that screen's single flagged word.
        fav.searchText.setText("b");
        added.searchInput.setText("bo");
        offline.searchText.setText("wa");
        assertEquals(Arrays.asList("water"), words(OfflineDictionaryActivity.words));
        // Three loads and three searches give six cursors, and every one of them must have been
        // closed.
        assertEquals(6, cursors.size());
        cursors.forEach(cursor -> assertTrue(cursor.isClosed()));
    }

    @Test
    public void searchListsMatchesToastsMissesAndClears() {
        OfflineDictionaryActivity offline = open(OfflineDictionaryActivity.class);
        // Among the seeded words only "begin" matches "be". Then "zz" matches nothing, so a toast
        // names the query.
        offline.searchText.setText("be");
        assertEquals(Arrays.asList("begin"), words(OfflineDictionaryActivity.words));
        offline.searchText.setText("zz");
        assertEquals("No Suggestion for zz", ShadowToast.getTextOfLatestToast());
        // Clearing empties the box and hides the list.
        click(offline, R.id.clearSearch);
        assertEquals("", offline.searchText.getText().toString());
        assertEquals(View.GONE, offline.listView.getVisibility());

        // "water" is also a favourite, so getting only big and buy for "b" shows the favourites
        // search filters on the typed text.
        mark("isFav", "big", "buy", "water");
        FavOfflineDictionaryActivity fav = open(FavOfflineDictionaryActivity.class);
        fav.searchText.setText("b");
        assertEquals(Arrays.asList("big", "buy"), words(FavOfflineDictionaryActivity.words));
        click(fav, R.id.clearSearch);
        assertEquals("", fav.searchText.getText().toString());

        mark("isAdded", "book");
        MyAddedOfflineDictionaryActivity added = open(MyAddedOfflineDictionaryActivity.class);
        added.searchInput.setText("bo");
        assertEquals(Arrays.asList("book"), words(MyAddedOfflineDictionaryActivity.words));
        click(added, R.id.clearSearch);
        assertEquals("", added.searchInput.getText().toString());
        // The back button finishes the added-words screen.
        click(added, R.id.back);
        assertTrue(added.isFinishing());
    }

    /**
     * Maps the found words to their English text, keeping list order for the equality checks.
     */
    private static ArrayList<String> words(java.util.List<app.model.Word> list) {
        ArrayList<String> words = new ArrayList<>();
        list.forEach(word -> words.add(word.englishWord));
        return words;
    }

    @Test
    public void rowOpensTheMeaningThatMarksHistoryTogglesFavouriteAndSpeaks() {
        OfflineDictionaryActivity offline = open(OfflineDictionaryActivity.class);
        offline.searchText.setText("strong");
        // The row's intent carries isFav 0 because "strong" is not a favourite yet.
        offline.listView.getAdapter().getView(0, null, offline.listView).performClick();
        Intent intent = shadowOf(offline).getNextStartedActivity();
        assertEquals(0, intent.getIntExtra("isFav", -1));

        MeaningActivity meaning = open(MeaningActivity.class, intent);
        assertEquals("strong", meaning.textView.getText().toString());
        assertTrue(((TextView) meaning.findViewById(R.id.meanings)).getText().toString().contains("Antonym: weak"));
        // Opening the meaning alone flags the word as history, and the heart click then flags it
        // as favourite.
        assertEquals(1, count("isHistory = 1 AND englishword = 'strong'"));
        click(meaning, R.id.imgHeart);
        assertEquals(1, count("isFav = 1 AND englishword = 'strong'"));
        // opened again from the same list, whose row still says 0: the heart shows the table's 1
        offline.listView.getAdapter().getView(0, null, offline.listView).performClick();
        MeaningActivity again = open(MeaningActivity.class, shadowOf(offline).getNextStartedActivity());
        ImageView heart = again.findViewById(R.id.imgHeart);
        assertEquals(R.drawable.baseline_favorite_24, shadowOf(heart.getDrawable()).getCreatedFromResId());
        click(again, R.id.imgHeart);
        // The second heart click unflags it, leaving no favourite rows in the table.
        assertEquals(0, count("isFav = 1"));

        click(meaning, R.id.speak);
        // The test reports engine init SUCCESS through the stored listener so speech can go ahead,
        // and then checks the word handed to the engine.
        shadowOf(meaning.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("strong", ((ShadowTextToSpeech) shadowOf(meaning.textToSpeech)).getLastSpokenText());
        click(meaning, R.id.back);
        assertTrue(meaning.isFinishing());
    }

    @Test
    public void clearHistoryResetsTheRowsOnlyOnYes() {
        mark("isHistory", "water", "truth");
        OfflineDictionaryActivity offline = open(OfflineDictionaryActivity.class);
        click(offline, R.id.clearAll);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, count("isHistory = 1"));
        click(offline, R.id.clearAll);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, count("isHistory = 1"));
        assertEquals(0, offline.listView.getAdapter().getCount());
    }

    @Test
    public void deleteAllFavouritesOnlyOnYes() {
        mark("isFav", "water", "truth");
        FavOfflineDictionaryActivity fav = open(FavOfflineDictionaryActivity.class);
        click(fav, R.id.clearAll);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, count("isFav = 1"));
        click(fav, R.id.clearAll);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, count("isFav = 1"));
        assertEquals(0, fav.listView.getAdapter().getCount());
    }

    @Test
    public void micSearchesWhatWasSaidAndDeniedToasts() {
        Class<?>[] screens = {OfflineDictionaryActivity.class, FavOfflineDictionaryActivity.class, MyAddedOfflineDictionaryActivity.class};
        // "friend" is flagged both favourite and added, so every screen's list has exactly one hit
        // for "fri".
        mark("isFav", "friend");
        mark("isAdded", "friend");
        for (Class<?> screen : screens) {
            Activity activity = open(screen.asSubclass(Activity.class));
            click(activity, R.id.mic);
            // The mic click raises the permission prompt, which is granted here, and a speech
            // recognition intent must follow.
            Screens.answerDexter(activity, true);
            ShadowActivity.IntentForResult speech = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.getAction());
            // The recognised text "fri" comes back as the results extra; the screen puts it in its
            // search box and lists one match.
            shadowOf(activity).receiveResult(speech.intent, Activity.RESULT_OK, new Intent()
                    .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("fri"))));
            assertEquals("fri", ((TextView) activity.findViewById(R.id.searchText)).getText().toString());
            assertEquals(1, ((android.widget.ListView) activity.findViewById(R.id.listView)).getAdapter().getCount());
            // RECORD_AUDIO is left denied after each screen, so the next mic click has no standing
            // grant.
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.RECORD_AUDIO");
        }
        FavOfflineDictionaryActivity fav = open(FavOfflineDictionaryActivity.class);
        click(fav, R.id.mic);
        // Denying the prompt ends in the denial toast.
        Screens.answerDexter(fav, false);
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
    }
}
