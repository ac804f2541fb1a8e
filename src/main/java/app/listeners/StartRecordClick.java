/*
 * Click listener that puts the audio chat activity into recording by calling setRecording(true);
 * StopRecordClick makes the matching false call.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.AudioMessageChatActivity;

public final class StartRecordClick implements View.OnClickListener {
    public final AudioMessageChatActivity activity;

    public StartRecordClick(AudioMessageChatActivity audioMessageChatActivity) {
        this.activity = audioMessageChatActivity;
    }

    public final void onClick(View view) {
        this.activity.setRecording(true);
    }
}
