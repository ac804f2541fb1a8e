/*
 * Runnable whose mode picks the job. Mode 0 scrolls the voice chat's scroll view to the bottom.
 * Any other mode adds the daily free-limit notice as a chat message and also shows it as a long
 * toast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.bj.allLanguageTranslator.AIVoiceChat;

public final class VoiceChatLimitRunnable implements Runnable {

    public final AIVoiceChat chat;
    public final int mode;

    public VoiceChatLimitRunnable(AIVoiceChat chat, int mode) {
        this.mode = mode;
        this.chat = chat;
    }

    @Override
    public final void run() {
        switch (mode) {
            default:
                chat.addMessage("Your free chat limit for today is over.", false);
                Toast.makeText(chat, "Your free chat limit for today is over.", Toast.LENGTH_LONG).show();
                break;

            case 0:
                chat.scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }
}
