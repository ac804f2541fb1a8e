/*
 * Robolectric tests of the AI chat screens and the history screen against a local ChatServer. A
 * fresh server is started before each test and stopped after it, and its address is written as
 * "chat_server" into the "settings" preferences before any screen opens. Replies come back
 * asynchronously, so message polls until a row exists. The tests also cover speech input under
 * request code 101, copy and speak buttons on replies, the daily free limit and premium, and
 * deleting history after a dialog.
 */
package com.bj.allLanguageTranslator;

import static com.bj.allLanguageTranslator.Screens.answer;
import static com.bj.allLanguageTranslator.Screens.click;
import static com.bj.allLanguageTranslator.Screens.idle;
import static com.bj.allLanguageTranslator.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;

import app.database.DictionaryDatabase;
import chatserver.ChatServer;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the real one is read back from the bound
        // address.
        server = ChatServer.start(0);
        setServer("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once.
        server.stop(0);
    }

    private static void setServer(String address) {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putString("chat_server", address).commit();
    }

    /**
     * Polls up to 400 times 25 ms, about 10 seconds, running the main looper each time so the
     * reply's row can be added. If the row never appears, getChildAt gives null and the test
     * fails.
     */
    private static String message(AI chat, int index) throws InterruptedException {
        for (int i = 0; i < 400 && chat.messages.getChildCount() <= index; i++) {
            Thread.sleep(25);
            idle();
        }
        return ((TextView) chat.messages.getChildAt(index).findViewById(R.id.messageText)).getText().toString();
    }

    private static void send(AI chat, String text) {
        chat.inputText.setText(text);
        click(chat, R.id.send);
    }

    /**
     * Counts rows in the History table through a new database helper on the test application.
     */
    private static long historyRows() {
        return DatabaseUtils.queryNumEntries(new DictionaryDatabase(RuntimeEnvironment.getApplication()).getReadableDatabase(), "History");
    }

    private static void speak(Activity chat, String said) {
        // Takes the next startActivityForResult call and checks that it is a speech request with
        // code 101. It then returns one recognised phrase as an OK result.
        ShadowActivity.IntentForResult speech = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(101, speech.requestCode);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.getAction());
        shadowOf(chat).receiveResult(speech.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(said))));
    }

    @Test
    public void sendAddsTheMessageAndTheServersReply() throws Exception {
        AI chat = open(AI.class);
        // Whitespace-only input must add no message.
        send(chat, "   ");
        assertEquals(0, chat.messages.getChildCount());
        send(chat, "how are you");
        assertEquals("", chat.inputText.getText().toString());
        assertEquals("how are you", message(chat, 0));
        // The reply at row 1 comes from the local server and describes the 3 words, with "how" as
        // the longest.
        assertTrue(message(chat, 1).startsWith("You said 3 words, the longest being \"how\". Backwards: uoy era woh"));
        assertEquals(2, historyRows());
        assertEquals(1, AI.counter);

        // With the server stopped the next send fails. Row 2 is the sent text and row 3 the error
        // notice. History grows by one row, not two.
        server.stop(0);
        send(chat, "anyone there");
        assertTrue(message(chat, 3).startsWith("Could not reach the chat server"));
        assertEquals(3, historyRows());
        click(chat, R.id.back);
        assertTrue(chat.isFinishing());
    }

    @Test
    public void aReplyCanBeCopiedAndSpoken() throws Exception {
        AI chat = open(AI.class);
        send(chat, "one");
        String reply = message(chat, 1);
        // The tools row is hidden on the user's own message (row 0); copy and speak are used on
        // the reply at row 1.
        assertEquals(View.GONE, chat.messages.getChildAt(0).findViewById(R.id.messageTools).getVisibility());
        chat.messages.getChildAt(1).findViewById(R.id.copy).performClick();
        assertEquals(reply, chat.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        chat.messages.getChildAt(1).findViewById(R.id.speakMessage).performClick();
        assertEquals(reply, ((ShadowTextToSpeech) shadowOf(chat.textToSpeech)).getLastSpokenText());
    }

    @Test
    public void micFillsTheInput() {
        AI chat = open(AI.class);
        click(chat, R.id.mic);
        speak(chat, "tell me a story");
        assertEquals("tell me a story", chat.inputText.getText().toString());
    }

    @Test
    public void theFreeDailyLimitStopsMessagesUnlessPremium() throws Exception {
        // Seeds today's count, keyed "count_" plus the current date, at the free limit, so the
        // first send is refused.
        RuntimeEnvironment.getApplication().getSharedPreferences("chat", 0).edit()
                .putInt("count_" + LocalDate.now(), app.listeners.ChatReplyRunnable.FREE_MESSAGES_PER_DAY).commit();
        AI chat = open(AI.class);
        send(chat, "hello");
        assertEquals("Your free chat limit for today is over.\nPlease come back tomorrow.", message(chat, 1));
        assertEquals("Your free chat limit for today is over.", ShadowToast.getTextOfLatestToast());
        // Only the user's message is stored; the limit notice is not.
        assertEquals(1, historyRows());

        // Premium lifts the limit, so the next reply at row 3 is a normal server reply.
        chat.getSharedPreferences("premium", 0).edit().putBoolean("isPremium", true).commit();
        send(chat, "hello again");
        assertTrue(message(chat, 3).startsWith("You said 2 words"));
    }

    @Test
    public void voiceChatSendsWhatWasSaidAndSpeaksTheReply() throws Exception {
        AIVoiceChat chat = open(AIVoiceChat.class);
        click(chat, R.id.mic);
        speak(chat, "good night");
        assertEquals("good night", message(chat, 0));
        String reply = message(chat, 1);
        assertTrue(reply.startsWith("You said 2 words"));
        assertEquals(reply, ((ShadowTextToSpeech) shadowOf(chat.textToSpeech)).getLastSpokenText());
        chat.messages.getChildAt(1).findViewById(R.id.copy).performClick();
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        // A count of 99 is expected to be over the limit for the voice screen too.
        chat.getSharedPreferences("chat", 0).edit().putInt("count_" + LocalDate.now(), 99).commit();
        click(chat, R.id.mic);
        speak(chat, "more");
        assertEquals("Your free chat limit for today is over.", message(chat, 3));
        click(chat, R.id.back);
        assertTrue(chat.isFinishing());
    }

    @Test
    public void historyListsTheMessagesAndDeletesThemOnYes() throws Exception {
        AI chat = open(AI.class);
        // true marks the user's side, which the history row shows as "You: hi".
        chat.saveMessage("hi", true);
        chat.saveMessage("hello", false);
        HistoryActivity history = open(HistoryActivity.class);
        ListView list = history.findViewById(R.id.listView);
        assertEquals("You: hi", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.rowText)).getText().toString());
        click(history, R.id.deleteAll);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, historyRows());
        click(history, R.id.deleteAll);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, historyRows());
        assertEquals(0, list.getAdapter().getCount());
        // Confirming a delete on an empty history must show no toast; no earlier step in this test
        // showed one.
        click(history, R.id.deleteAll);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, ShadowToast.shownToastCount());
        click(history, R.id.back);
        assertTrue(history.isFinishing());
    }
}
