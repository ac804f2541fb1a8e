/*
 * A kind-13 instance reads today's count from the "chat" preferences and stops with a limit
 * runnable (mode 1) once a non-premium user has reached the limit. Otherwise it stores the raised
 * count, POSTs the text to the configured server, and posts back a new instance: kind 14 with the
 * reply, or kind 15 with an error text. The UI-thread kinds add their text to the chat, and kind
 * 14 also saves it, speaks it on the voice screen and runs a limit runnable with mode 0.
 * AI.counter is static state that mirrors the stored count for today.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;

import com.bj.allLanguageTranslator.AI;
import com.bj.allLanguageTranslator.AIVoiceChat;
import com.bj.allLanguageTranslator.PremiumActivity;
import com.bj.allLanguageTranslator.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

/**
 * The chat's reply. Kind 13 runs on its own thread: it counts the message against the free daily
 * limit and asks the chat server for the reply to the text. Kind 14 shows and keeps that reply on
 * the UI thread, and any other kind shows the text only (a failed request).
 */
public final class ChatReplyRunnable implements Runnable {
    public static final int FREE_MESSAGES_PER_DAY = 10;

    public final int kind;
    public final Object chat;
    public final Object text;

    public ChatReplyRunnable(int kind, Object chat, Object text) {
        this.kind = kind;
        this.chat = chat;
        this.text = text;
    }

    @Override
    public void run() {
        AI ai = (AI) chat;
        boolean voice = ai instanceof AIVoiceChat;
        switch (kind) {
            case 13: {
                SharedPreferences prefs = ai.getSharedPreferences("chat", Context.MODE_PRIVATE);
                // The key is built from LocalDate.now(), so each calendar day gets its own key,
                // which starts at 0; keys from earlier days stay in the preferences.
                String today = "count_" + LocalDate.now();
                AI.counter = prefs.getInt(today, 0);
                // Example: counter 10 for a non-premium user is refused, while counter 9 passes
                // and is stored as 10. Premium users pass at any count but are still counted.
                if (AI.counter >= FREE_MESSAGES_PER_DAY && !PremiumActivity.isPremium(ai)) {
                    // The cast to AIVoiceChat only happens when voice is true.
                    ai.runOnUiThread(voice ? new VoiceChatLimitRunnable((AIVoiceChat) ai, 1) : new ChatLimitRunnable(ai, 1));
                    return;
                }
                // The count rises before the request, so a failed request still uses up one free
                // message; apply writes to disk in the background.
                prefs.edit().putInt(today, ++AI.counter).apply();
                // A "chat_server" value in the "settings" preferences overrides the chat_server
                // string resource.
                String server = ai.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("chat_server", ai.getString(R.string.chat_server));
                try {
                    // post runs here on the calling thread; only the UI update is handed to
                    // runOnUiThread.
                    ai.runOnUiThread(new ChatReplyRunnable(14, ai, post(server, (String) text)));
                } catch (IOException e) {
                    // Kind 15 reaches the default branch, so the error is shown but not saved to
                    // History.
                    ai.runOnUiThread(new ChatReplyRunnable(15, ai, "Could not reach the chat server: " + e.getMessage()));
                }
                return;
            }
            case 14:
                ai.addMessage((String) text, false);
                // Stored with isUser false, the same flag addMessage gets, so the reply is shown
                // and kept as an AI message.
                ai.saveMessage((String) text, false);
                if (voice) {
                    // QUEUE_FLUSH cuts off anything already being spoken.
                    ai.textToSpeech.speak((String) text, TextToSpeech.QUEUE_FLUSH, null, null);
                    // Called directly because this branch already runs on the UI thread.
                    new VoiceChatLimitRunnable((AIVoiceChat) ai, 0).run();
                } else {
                    new ChatLimitRunnable(ai, 0).run();
                }
                return;
            default:
                ai.addMessage((String) text, false);
        }
    }

    /**
     * POSTs the message as UTF-8 text and returns the body of the answer.
     */
    public static String post(String address, String message) throws IOException {
        // For http and https addresses openConnection returns an HttpURLConnection; a malformed
        // address throws MalformedURLException, which is an IOException.
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            // Enabling output makes HttpURLConnection send a POST.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(message.getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200, including other 2xx codes, becomes an IOException, which
            // run reports as kind 15.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // The loop ends when read returns -1; with a non-empty buffer read blocks until at
                // least one byte arrives.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            // Runs on success and failure alike, after the streams are closed.
            connection.disconnect();
        }
    }
}
