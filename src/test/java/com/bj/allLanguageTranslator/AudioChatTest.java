/*
 * Robolectric tests of AudioMessageChatActivity. They cover recording with the chosen language,
 * turning recognised speech into chat messages, filtering and picking languages, and clearing the
 * messages after a confirmation dialog. Speech is faked by firing results on the shadow of the
 * activity's SpeechRecognizer. Screens, a shared test helper, provides the open, click, idle and
 * answer calls.
 */
package com.bj.allLanguageTranslator;

import static com.bj.allLanguageTranslator.Screens.answer;
import static com.bj.allLanguageTranslator.Screens.click;
import static com.bj.allLanguageTranslator.Screens.idle;
import static com.bj.allLanguageTranslator.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AudioChatTest {

    /**
     * Builds a result bundle holding one hypothesis and delivers it as if the recogniser had heard
     * it.
     */
    private static void say(AudioMessageChatActivity chat, String text) {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(text)));
        shadowOf(chat.speechRecognizer).triggerOnResults(results);
    }

    @Test
    public void recordingTurnsSpeechIntoMessages() {
        AudioMessageChatActivity chat = open(AudioMessageChatActivity.class);
        // The test expects the spinner's third entry to map to the recogniser code ur-PK.
        chat.fromSpinner.setSelection(2);
        click(chat, R.id.startRecord);
        ShadowSpeechRecognizer recognizer = shadowOf(chat.speechRecognizer);
        assertEquals("ur-PK", recognizer.getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // While recording, the stop button is shown.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.stopRecord).getVisibility());
        say(chat, "aadaab");
        assertEquals(Arrays.asList("aadaab"), chat.messageList);
        assertEquals(1, chat.messageAdapter.getCount());
        // Starts again and then stops, to check that stopping swaps the buttons back.
        click(chat, R.id.startRecord);
        click(chat, R.id.stopRecord);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.startRecord).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.stopRecord).getVisibility());
    }

    @Test
    public void languagesFilterAndATapPicksOne() {
        AudioMessageChatActivity chat = open(AudioMessageChatActivity.class);
        // Lets the main looper run so the spinner has laid out its child before its text colour is
        // read.
        idle();
        assertEquals(Color.WHITE, ((TextView) chat.toSpinner.getChildAt(0)).getCurrentTextColor());
        EditText search = chat.findViewById(R.id.languageSearch);
        // Upper-case "TEL" must still match "Telugu", so the filter is expected to ignore case.
        search.setText("TEL");
        assertEquals(Arrays.asList("Telugu"), chat.filteredLanguages);
        idle();
        ((RecyclerView) chat.findViewById(R.id.languageList)).getChildAt(0).performClick();
        assertEquals("Telugu", chat.fromSpinner.getSelectedItem());
        search.setText("");
        // An empty search brings back all 10 languages.
        assertEquals(10, chat.filteredLanguages.size());
    }

    @Test
    public void clearAsksThenEmptiesTheMessages() {
        AudioMessageChatActivity chat = open(AudioMessageChatActivity.class);
        // Turns recording on directly instead of clicking, so say can deliver a result straight
        // away.
        chat.setRecording(true);
        say(chat, "hello");
        click(chat, R.id.clearAll);
        // Declining the dialog must keep the one message.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, chat.messageList.size());
        click(chat, R.id.clearAll);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, chat.messageAdapter.getCount());
        click(chat, R.id.back);
        assertTrue(chat.isFinishing());
    }
}
