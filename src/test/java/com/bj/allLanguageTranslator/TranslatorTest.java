/*
 * Robolectric tests exercise TextLangaugeActivity and TranslatorFavActivity through their views:
 * paste checks, copying and sharing, swapping sides, focus toggling, speaking and voice input,
 * language search, and saving favourites in DictionaryDatabase's translatorFav table. openWith
 * puts the starting query in the "text" extra, and clip reads the first clipboard item back so
 * copy buttons can be checked. Database counts start at zero because Robolectric gives each test
 * fresh app storage.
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
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.database.DictionaryDatabase;

@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {

    /**
     * The extra may be null or blank; several tests use that to reach the empty-input checks.
     */
    private static TextLangaugeActivity openWith(String text) {
        return open(TextLangaugeActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                TextLangaugeActivity.class).putExtra("text", text));
    }

    private static String clip(Activity activity) {
        // getPrimaryClip returns null when nothing was copied, so call this only after a copy is
        // expected to succeed.
        return ((ClipboardManager) activity.getSystemService(ClipboardManager.class)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void clipboardPasteChecksEachStep() {
        TextLangaugeActivity screen = openWith("kept");
        ClipboardManager clipboard = screen.getSystemService(ClipboardManager.class);
        // Each case pairs a clipboard state with its expected toast: no clip, a clip holding only
        // a URI, and text that trims to nothing.
        Object[][] cases = {{null, "Clipboard is empty"},
                {ClipData.newRawUri("uri", Uri.parse("content://x/1")), "Clipboard does not contain text"},
                {ClipData.newPlainText("blank", "   "), "Clipboard text is empty"}};
        for (Object[] c : cases) {
            if (c[0] == null) {
                clipboard.clearPrimaryClip();
            } else {
                clipboard.setPrimaryClip((ClipData) c[0]);
            }
            click(screen, R.id.paste);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            // After every refused paste the original query must be untouched.
            assertEquals("kept", screen.inputText.getText().toString());
        }
        // The padding shows that paste trims the text before filling the query.
        clipboard.setPrimaryClip(ClipData.newPlainText("t", "  pasted  "));
        click(screen, R.id.paste);
        assertEquals("pasted", screen.inputText.getText().toString());
    }

    @Test
    public void textToolsWorkOnQueryAndResult() {
        TextLangaugeActivity screen = openWith("hello");
        assertEquals("hello", screen.inputText.getText().toString());
        // copyq and sharet work on resultText, still empty here, so both only toast; copyq1 copies
        // the query instead.
        click(screen, R.id.copyq);
        assertEquals("No Text!", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.sharet);
        assertEquals("No text", ShadowToast.getTextOfLatestToast());

        screen.resultText.setText("namaste");
        click(screen, R.id.copyq);
        assertEquals("namaste", clip(screen));
        click(screen, R.id.sharet);
        // Share goes through a chooser, so the text is read from the wrapped EXTRA_INTENT.
        assertEquals("namaste", shadowOf(screen).getNextStartedActivity()
                .<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        click(screen, R.id.copyq1);
        assertEquals("hello", clip(screen));

        // Known positions let the swap check that spinner selections trade places along with the
        // texts.
        screen.fromSpinner.setSelection(0);
        screen.toSpinner.setSelection(1);
        click(screen, R.id.swap);
        assertEquals("namaste", screen.inputText.getText().toString());
        assertEquals("hello", screen.outputText.getText().toString());
        assertEquals(1, screen.fromSpinner.getSelectedItemPosition());
        assertEquals(0, screen.toSpinner.getSelectedItemPosition());

        click(screen, R.id.done);
        assertFalse(screen.inputText.isFocusable());
        click(screen, R.id.edit);
        assertTrue(screen.inputText.isFocusable());
        // An ACTION_DOWN on resultText alone locks the query again, and one on the query unlocks
        // it.
        screen.resultText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(screen.inputText.isFocusable());
        screen.inputText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(screen.inputText.isFocusable());

        click(screen, R.id.clear);
        // Concatenating both fields checks in one assertion that clear emptied each.
        assertEquals("", screen.inputText.getText().toString() + screen.outputText.getText());
        click(screen, R.id.back);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void speaksTheResultAtTheSavedRate() {
        TextLangaugeActivity screen = openWith(null);
        click(screen, R.id.speak);
        assertEquals("Please enter some text", ShadowToast.getTextOfLatestToast());
        // apply() updates the in-memory preferences at once, so the rate is in place before the
        // next speak click.
        screen.getSharedPreferences("settings", 0).edit().putFloat("speechRate", 1.5f).apply();
        // Speak reads resultText, not the query, which is null here.
        screen.resultText.setText("dhanyavaad");
        click(screen, R.id.speak);
        assertEquals("dhanyavaad", ((ShadowTextToSpeech) shadowOf(screen.textToSpeech)).getLastSpokenText());
        assertTrue(shadowOf(screen.textToSpeech).getOnInitListener() instanceof app.listeners.TtsInitListener);
    }

    @Test
    public void languageSearchFiltersAndATapPicksTheTargetLanguage() {
        TextLangaugeActivity screen = openWith(null);
        EditText search = screen.findViewById(R.id.languageSearch);
        search.setText("AR");
        // The filter is a case-insensitive substring match that updates as soon as the text
        // changes: AR picks Marathi and Gujarati, in list order.
        assertEquals(Arrays.asList("Marathi", "Gujarati"), screen.filteredLanguages);
        // The RecyclerView lays out rows only after the looper drains, so idle must precede
        // getChildAt.
        idle();
        RecyclerView list = screen.findViewById(R.id.languageList);
        // Row 1 is Gujarati; tapping it sets the to spinner.
        list.getChildAt(1).performClick();
        assertEquals("Gujarati", screen.toSpinner.getSelectedItem());
        search.setText("");
        assertEquals(10, screen.filteredLanguages.size());
    }

    @Test
    public void micFillsTheQueryWhenAllowed() {
        TextLangaugeActivity screen = openWith(null);
        click(screen, R.id.mic);
        // A denied request shows a toast and starts no recognizer; the granted one below launches
        // ACTION_RECOGNIZE_SPEECH for a result.
        Screens.answerDexter(screen, false);
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.mic);
        Screens.answerDexter(screen, true);
        ShadowActivity.IntentForResult speech = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.getAction());
        // receiveResult delivers the recognizer result to the screen, which puts the phrase into
        // the query.
        shadowOf(screen).receiveResult(speech.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("good morning"))));
        assertEquals("good morning", screen.inputText.getText().toString());
    }

    @Test
    public void heartAddsAndRemovesTheFavourite() {
        // A query of spaces is refused like an empty one.
        TextLangaugeActivity screen = openWith("  ");
        click(screen, R.id.imgHeart);
        assertEquals("Please enter text", ShadowToast.getTextOfLatestToast());
        screen.inputText.setText("water");
        screen.resultText.setText("pani");
        // The first tap stores the pair with the default English and Hindi sides and sets
        // isFavorite; the second deletes it.
        click(screen, R.id.imgHeart);
        assertTrue(screen.isFavorite);
        // The selection requires all four columns to match, so it proves the exact pair was
        // stored.
        assertEquals(1, DatabaseUtils.queryNumEntries(screen.favoriteDb.getReadableDatabase(), "translatorFav",
                "fromLang = 'English' AND fromText = 'water' AND toLang = 'Hindi' AND toText = 'pani'"));
        click(screen, R.id.imgHeart);
        assertFalse(screen.isFavorite);
        assertEquals(0, DatabaseUtils.queryNumEntries(screen.favoriteDb.getReadableDatabase(), "translatorFav"));
    }

    @Test
    public void favouritesScreenSpeaksRowsAndDeletesAllOnYes() {
        // Rows are written through a separate DictionaryDatabase on the same application, so the
        // screen finds them when it opens.
        DictionaryDatabase database = new DictionaryDatabase(org.robolectric.RuntimeEnvironment.getApplication());
        database.addFavorite("English", "water", "Hindi", "pani");
        database.addFavorite("English", "fire", "Hindi", "aag");
        TranslatorFavActivity screen = open(TranslatorFavActivity.class);
        ListView list = screen.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        // getView builds row 1, fire and aag, directly; its speak button uses the adapter's own
        // engine.
        list.getAdapter().getView(1, null, list).findViewById(R.id.rowSpeak).performClick();
        TextToSpeech tts = ((adapters.FavoritesAdapter) list.getAdapter()).textToSpeech;
        // onInit(SUCCESS) is called by hand so the engine reports ready before the spoken text is
        // checked.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("aag", ((ShadowTextToSpeech) shadowOf(tts)).getLastSpokenText());

        click(screen, R.id.deleteAll);
        // The negative button keeps both rows; the positive one deletes every row and empties the
        // adapter.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, DatabaseUtils.queryNumEntries(database.getReadableDatabase(), "translatorFav"));
        click(screen, R.id.deleteAll);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, DatabaseUtils.queryNumEntries(database.getReadableDatabase(), "translatorFav"));
        assertEquals(0, list.getAdapter().getCount());
        click(screen, R.id.back);
        assertTrue(screen.isFinishing());
    }
}
