/*
 * Runnable whose mode picks the job. Mode 0 scrolls the chat's scroll view to the bottom. Any
 * other mode posts the daily free-limit notice, both as a chat message and as a long toast, and
 * touches views, so it has to run on the UI thread.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.bj.allLanguageTranslator.AI;

public final class ChatLimitRunnable implements Runnable {

    public final AI chat;
    public final int mode;

    public ChatLimitRunnable(AI chat, int mode) {
        this.mode = mode;
        this.chat = chat;
    }

    @Override
    public final void run() {
        switch (mode) {
            default:
                chat.addMessage("Your free chat limit for today is over.\nPlease come back tomorrow.", false);
                Toast.makeText(chat, "Your free chat limit for today is over.", Toast.LENGTH_LONG).show();
                break;

            case 0:
                chat.scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }
}
