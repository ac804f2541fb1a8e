/*
 * Robolectric tests of the Home screen: the drawer rows, every screen button, the share, feedback
 * and privacy intents, the exit dialog, the add-word sheet, the word of the day and the native ad
 * slot. Most checks read the next started intent from the shadow activity instead of following it,
 * while buttonsOpenTheirScreens also opens each target with that intent. The add-word test writes
 * to the dictionary table and reads it back through a fresh DictionaryDatabase.
 */
package com.bj.allLanguageTranslator;

import static com.bj.allLanguageTranslator.Screens.click;
import static com.bj.allLanguageTranslator.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bj.allLanguageTranslator.quiz.ChooseWordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ads.AdDisplayHelper;
import app.database.DictionaryDatabase;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Pops the next intent Home started. Each call consumes one, so calls must follow the clicks
     * in order.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Checks that the intent is a chooser and returns the intent wrapped inside it.
     */
    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void menuOpensTheDrawerAndItsRowsNavigate() {
        Home home = open(Home.class);
        // The app's app_name and the dexter library's app_name must resolve to the same text.
        assertEquals(home.getString(R.string.app_name), home.getString(com.karumi.dexter.R.string.app_name));
        click(home, R.id.menu);
        // Advances the main clock a second for the drawer animation, then computeScroll settles
        // the drawer so it counts as visible.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.drawerLayout.computeScroll();
        assertTrue(home.drawerLayout.isDrawerVisible(home.drawerView));

        ListView drawer = home.drawerView;
        // The drawer has twelve rows. Rows 1 to 6 start the six screens in array order, and row 0
        // is never clicked.
        assertEquals(12, drawer.getAdapter().getCount());
        Class<?>[] screens = {Home.class, PremiumActivity.class, MyDic.class, Read.class, Speak.class, Settings.class};
        for (int row = 1; row <= screens.length; row++) {
            drawer.performItemClick(null, row, row);
            assertEquals(screens[row - 1].getName(), next(home).getComponent().getClassName());
        }
        // Tapping those rows also finishes Home.
        assertTrue(home.isFinishing());
        drawer.performItemClick(null, 7, 7);
        // Row 7 opens the store page for this package.
        assertEquals("market://details?id=" + home.getPackageName(), next(home).getDataString());
        drawer.performItemClick(null, 8, 8);
        assertEquals(Intent.ACTION_SENDTO, chosen(next(home)).getAction());
        drawer.performItemClick(null, 9, 9);
        assertEquals(Intent.ACTION_SEND, chosen(next(home)).getAction());
        drawer.performItemClick(null, 10, 10);
        assertEquals(home.getString(R.string.privacyPolicy), next(home).getDataString());

        // Row 11 opens the exit dialog, and its exit button dismisses it.
        drawer.performItemClick(null, 11, 11);
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.exit).performClick();
        assertFalse(exit.isShowing());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        Home home = open(Home.class);
        Object[][] buttons = {{R.id.translate, TextLangaugeActivity.class}, {R.id.read, Read.class},
                {R.id.speak, Speak.class}, {R.id.aiChat, AI.class}, {R.id.voiceChat, AIVoiceChat.class},
                {R.id.audioChat, AudioMessageChatActivity.class}, {R.id.history, HistoryActivity.class},
                {R.id.translatorFav, TranslatorFavActivity.class}, {R.id.dictionary, OfflineDictionaryActivity.class},
                {R.id.recentWords, OfflineDictionaryActivity.class}, {R.id.favWords, FavOfflineDictionaryActivity.class},
                {R.id.myWords, MyAddedOfflineDictionaryActivity.class}, {R.id.chooseWord, ChooseWordActivity.class},
                {R.id.myDic, MyDic.class}, {R.id.webA, A.class}, {R.id.webB, B.class}, {R.id.webC, C.class},
                {R.id.webD, D.class}, {R.id.webE, E.class}, {R.id.webF, F.class},
                {R.id.premium, PremiumActivity.class}, {R.id.settings, Settings.class}};
        // Each click must start exactly its class; for example, dictionary and recentWords both
        // start OfflineDictionaryActivity. Opening each target with its intent checks that it
        // starts without throwing.
        for (Object[] button : buttons) {
            click(home, (Integer) button[0]);
            Intent intent = next(home);
            assertEquals(((Class<?>) button[1]).getName(), intent.getComponent().getClassName());
            open(((Class<?>) button[1]).asSubclass(Activity.class), intent);
        }
    }

    @Test
    public void shareFeedbackAndPrivacyStartTheirIntents() {
        Home home = open(Home.class);
        click(home, R.id.share);
        // The share text must end with this package's store id.
        assertTrue(chosen(next(home)).getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + home.getPackageName()));
        click(home, R.id.feedback);
        assertTrue(chosen(next(home)).getDataString().startsWith("mailto:"));
        click(home, R.id.privacy);
        assertEquals(home.getString(R.string.privacyPolicy), next(home).getDataString());
    }

    @Test
    public void backShowsTheExitDialog() {
        Home home = open(Home.class);
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // cancle dismisses the dialog and keeps Home open, while exit finishes Home.
        dialog.findViewById(R.id.cancle).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void addWordStoresTheWordAsAdded() {
        Home home = open(Home.class);
        click(home, R.id.addWord);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // An empty submit shows a toast and keeps the sheet open.
        sheet.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter a word", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());

        ((EditText) sheet.findViewById(R.id.etWord)).setText("river");
        ((EditText) sheet.findViewById(R.id.etHindiMeaning)).setText("नदी");
        // With a word and a meaning filled in, submit closes the sheet and stores the row with its
        // meaning, flagged as added.
        sheet.findViewById(R.id.btnSubmit).performClick();
        assertFalse(sheet.isShowing());
        SQLiteDatabase db = new DictionaryDatabase(home).getReadableDatabase();
        try (Cursor cursor = db.rawQuery("SELECT hindiMeaning FROM eng_table WHERE englishword = 'river' AND isAdded = 1", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("नदी", cursor.getString(0));
        }
        // This class has no @Before, so AsyncTasks are made inline here, before the added-words
        // screen loads its list.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        open(MyAddedOfflineDictionaryActivity.class);
        assertEquals("river", MyAddedOfflineDictionaryActivity.words.get(0).englishWord);
    }

    @Test
    public void wordOfTheDayOpensItsMeaning() {
        Home home = open(Home.class);
        TextView word = home.findViewById(R.id.wordOfDay);
        // The shown label without its prefix is the English word.
        String shown = word.getText().toString().replace("Word of the day: ", "");
        word.performClick();
        Intent intent = next(home);
        assertEquals(MeaningActivity.class.getName(), intent.getComponent().getClassName());
        // MEAN_ID must be the id of the row with that englishword. A missing extra gives -1, which
        // matches no row, so moveToFirst fails.
        try (Cursor cursor = new DictionaryDatabase(home).getReadableDatabase()
                .rawQuery("SELECT englishword FROM eng_table WHERE id = " + intent.getIntExtra("MEAN_ID", -1), null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(shown, cursor.getString(0));
        }
    }

    @Test
    public void nativeAdFillsTheContainerOnceUnlessPremium() {
        Home home = open(Home.class);
        RelativeLayout container = home.findViewById(R.id.adContainer);
        // A single native ad view fills the container, and a second load must not add another.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof MaxNativeAdView);
        AdDisplayHelper.loadNativeAd(home, container);
        assertEquals(1, container.getChildCount());

        // Mode 0 is MODE_PRIVATE. A Home opened after the flag is set adds no ad at all.
        home.getSharedPreferences("premium", 0).edit().putBoolean("isPremium", true).apply();
        Home premium = open(Home.class);
        assertEquals(0, ((RelativeLayout) premium.findViewById(R.id.adContainer)).getChildCount());
    }
}
