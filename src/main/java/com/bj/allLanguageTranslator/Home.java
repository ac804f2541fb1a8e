/*
 * Builds the launcher in onCreate. It fills the navigation drawer, sends drawer clicks to
 * ItemClickDispatcher, and gives each feature button its own listener object. It then shows the
 * word of the day and loads a native ad into adContainer. The menu button opens the drawer through
 * onClick, and the back key shows an exit dialog instead of closing the screen. Picked images come
 * back through onActivityResult, which either forwards the image to CropActivity or runs text
 * recognition on it here. The word of the day is chosen in SQL so that it moves to the next row
 * each day.
 */
package com.bj.allLanguageTranslator;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import java.time.LocalDate;

import ads.AdDisplayHelper;
import app.database.DictionaryDatabase;
import app.listeners.AddWordDialogListener;
import app.listeners.DialogCancelListener;
import app.listeners.ExitDialogClick;
import app.listeners.FeedbackEmailClick;
import app.listeners.HomeAudioChatClickListener;
import app.listeners.HomeFavDictionaryClickListener;
import app.listeners.HomeFirstActivityClickListener;
import app.listeners.HomeHistoryClickListener;
import app.listeners.HomeMyDicClickListener;
import app.listeners.HomeOpenAiClick;
import app.listeners.HomeOpenDListener;
import app.listeners.HomeOpenEListener;
import app.listeners.HomeOpenFListener;
import app.listeners.HomeOpenReadListener;
import app.listeners.HomeOpenVoiceChatClick;
import app.listeners.HomeSecondActivityClickListener;
import app.listeners.HomeSpeakClickListener;
import app.listeners.HomeTextLanguageClickListener;
import app.listeners.HomeThirdActivityClickListener;
import app.listeners.IconTextAdapter;
import app.listeners.ItemClickDispatcher;
import app.listeners.MediaPermissionClickListener;
import app.listeners.OfflineDictionaryHomeListener;
import app.listeners.OfflineDictionaryMenuListener;
import app.listeners.OpenChooseWordClickListener;
import app.listeners.OpenMeaningListener;
import app.listeners.OpenMyAddedDictionaryClickListener;
import app.listeners.OpenPremiumClickListener;
import app.listeners.OpenSettingsClickListener;
import app.listeners.OpenTranslatorFavClickListener;
import app.listeners.PrivacyPolicyListener;
import app.listeners.ShareAppListener;
import app.listeners.StoragePermissionClickListener;
import app.listeners.TextRecognitionCallback;
import app.model.Word;
import items.LanguageItem;

/**
 * The launcher screen: a button for every feature, a navigation drawer, the word of the day and
 * a native ad.
 */
public class Home extends AppCompatActivity implements View.OnClickListener {

    /**
     * Both are set in onCreate, before onClick can use them to open the drawer.
     */
    public DrawerLayout drawerLayout;
    public ListView drawerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        drawerLayout = findViewById(R.id.drawerLayout);
        drawerView = findViewById(R.id.drawerView);
        // Index 0 of the array is null, so the labelled entries run from Home at index 1 to Exit
        // at index 11.
        drawerView.setAdapter(new IconTextAdapter(this, new LanguageItem[]{null,
                new LanguageItem(android.R.drawable.ic_menu_revert, "Home"),
                new LanguageItem(android.R.drawable.btn_star_big_on, "Premium"),
                new LanguageItem(android.R.drawable.ic_menu_agenda, "My Dictionary"),
                new LanguageItem(android.R.drawable.ic_menu_view, "Read Aloud"),
                new LanguageItem(android.R.drawable.ic_btn_speak_now, "Speech to Text"),
                new LanguageItem(android.R.drawable.ic_menu_preferences, "Settings"),
                new LanguageItem(android.R.drawable.star_big_off, "Rate Us"),
                new LanguageItem(android.R.drawable.ic_dialog_email, "Feedback"),
                new LanguageItem(android.R.drawable.ic_menu_share, "Share App"),
                new LanguageItem(android.R.drawable.ic_menu_info_details, "Privacy Policy"),
                new LanguageItem(android.R.drawable.ic_menu_close_clear_cancel, "Exit")}));
        drawerView.setOnItemClickListener(new ItemClickDispatcher(this));
        // Home itself listens to the menu button; see onClick.
        findViewById(R.id.menu).setOnClickListener(this);

        findViewById(R.id.translate).setOnClickListener(new HomeTextLanguageClickListener(this));
        findViewById(R.id.cropText).setOnClickListener(new MediaPermissionClickListener(this));
        findViewById(R.id.imageText).setOnClickListener(new StoragePermissionClickListener(this));
        findViewById(R.id.read).setOnClickListener(new HomeOpenReadListener(this));
        findViewById(R.id.speak).setOnClickListener(new HomeSpeakClickListener(this));
        findViewById(R.id.aiChat).setOnClickListener(new HomeOpenAiClick(this));
        findViewById(R.id.voiceChat).setOnClickListener(new HomeOpenVoiceChatClick(this));
        findViewById(R.id.audioChat).setOnClickListener(new HomeAudioChatClickListener(this));
        findViewById(R.id.history).setOnClickListener(new HomeHistoryClickListener(this));
        findViewById(R.id.translatorFav).setOnClickListener(new OpenTranslatorFavClickListener(this));
        findViewById(R.id.dictionary).setOnClickListener(new OfflineDictionaryHomeListener(this));
        findViewById(R.id.recentWords).setOnClickListener(new OfflineDictionaryMenuListener(this));
        findViewById(R.id.favWords).setOnClickListener(new HomeFavDictionaryClickListener(this));
        findViewById(R.id.myWords).setOnClickListener(new OpenMyAddedDictionaryClickListener(this));
        findViewById(R.id.addWord).setOnClickListener(new AddWordDialogListener(this));
        findViewById(R.id.chooseWord).setOnClickListener(new OpenChooseWordClickListener(this));
        findViewById(R.id.myDic).setOnClickListener(new HomeMyDicClickListener(this));
        findViewById(R.id.webA).setOnClickListener(new HomeFirstActivityClickListener(this));
        findViewById(R.id.webB).setOnClickListener(new HomeSecondActivityClickListener(this));
        findViewById(R.id.webC).setOnClickListener(new HomeThirdActivityClickListener(this));
        findViewById(R.id.webD).setOnClickListener(new HomeOpenDListener(this));
        findViewById(R.id.webE).setOnClickListener(new HomeOpenEListener(this));
        findViewById(R.id.webF).setOnClickListener(new HomeOpenFListener(this));
        findViewById(R.id.premium).setOnClickListener(new OpenPremiumClickListener(this));
        findViewById(R.id.settings).setOnClickListener(new OpenSettingsClickListener(this));
        findViewById(R.id.share).setOnClickListener(new ShareAppListener(this));
        findViewById(R.id.feedback).setOnClickListener(new FeedbackEmailClick(this));
        findViewById(R.id.privacy).setOnClickListener(new PrivacyPolicyListener(this));

        // Runs after every button is wired, so a day with no row only leaves the word label
        // untouched.
        showWordOfTheDay();
        AdDisplayHelper.loadNativeAd(this, (RelativeLayout) findViewById(R.id.adContainer));
    }

    // one eng_table row a day, taken in turn by the day's number
    private void showWordOfTheDay() {
        // The offset is today's epoch day modulo the row count, so each day moves one row further
        // in id order and wraps back to the first. For example, day 20000 with 7 rows gives 20000
        // % 7 = 1, the second row. The helper and cursor are closed when the block ends, cursor
        // first, on the early return too.
        try (DictionaryDatabase database = new DictionaryDatabase(this);
             Cursor cursor = database.getReadableDatabase().rawQuery(
                     "SELECT id, englishword, isFav FROM eng_table ORDER BY id LIMIT 1 OFFSET "
                             + "(? % (SELECT COUNT(*) FROM eng_table))",
                     new String[]{String.valueOf(LocalDate.now().toEpochDay())})) {
            // With no row, the method returns and the label keeps its layout text with no click
            // listener.
            if (!cursor.moveToFirst()) {
                return;
            }
            // The Word carries the id and isFav as stored in the row, so OpenMeaningListener gets
            // the row's flag at load time.
            Word word = new Word();
            word.id = cursor.getInt(0);
            word.englishWord = cursor.getString(1);
            word.isFav = cursor.getInt(2);
            TextView view = findViewById(R.id.wordOfDay);
            // word_of_the_day is a format string that takes the English word as its argument.
            view.setText(getString(R.string.word_of_the_day, word.englishWord));
            view.setOnClickListener(new OpenMeaningListener(this, word));
        }
    }

    // the menu button
    @Override
    public void onClick(View view) {
        // The drawer opened is the drawerView list, not a fixed gravity.
        drawerLayout.openDrawer(drawerView);
    }

    @Override
    public void onBackPressed() {
        // There is no super.onBackPressed call, so the back key alone never closes Home. It only
        // shows this dialog, with DialogCancelListener on cancle and ExitDialogClick on exit.
        Dialog dialog = new Dialog(this, R.style.ExitDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_app_exit);
        dialog.findViewById(R.id.cancle).setOnClickListener(new DialogCancelListener(dialog));
        dialog.findViewById(R.id.exit).setOnClickListener(new ExitDialogClick(this, dialog));
        dialog.show();
    }

    /**
     * Request code 1 brings the image picked for the crop screen, 2 the one whose text is read
     * here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, missing intents and intents without a URI all stop here, so both
        // branches below can rely on data.getData() being non-null.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if (requestCode == 1) {
            // CropActivity reads this URI back with getIntent().getData() to show it and to
            // recognise its text.
            startActivity(new Intent(this, CropActivity.class).setData(data.getData()));
        } else if (requestCode == 2) {
            // This is the same recognition as CropActivity's button, but run from this activity
            // with callback mode 1 instead of 0. Any request code other than 1 or 2 is ignored.
            CropActivity.recognize(this, data.getData(), new TextRecognitionCallback(this, 1));
        }
    }
}
