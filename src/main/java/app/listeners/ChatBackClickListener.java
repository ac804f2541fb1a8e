/*
 * Routes a click on its view to onBackPressed of the held AI instance, so the tap acts like the
 * Back key.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.AI;

public final class ChatBackClickListener implements View.OnClickListener {

    public final AI chat;

    public ChatBackClickListener(final AI chat) {
        this.chat = chat;
    }

    @Override
    public void onClick(final View v) {
        this.chat.onBackPressed();
    }
}
