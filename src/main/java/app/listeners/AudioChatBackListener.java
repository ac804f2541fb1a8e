/*
 * Routes a view click to the audio chat activity's onBackPressed, so the control behaves like the
 * system back key.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.AudioMessageChatActivity;

public final class AudioChatBackListener implements View.OnClickListener {
    public final AudioMessageChatActivity activity;

    public AudioChatBackListener(AudioMessageChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
