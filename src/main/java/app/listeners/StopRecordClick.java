/*
 * Click listener that takes the audio chat activity out of recording by calling
 * setRecording(false), pairing with StartRecordClick's true call.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.AudioMessageChatActivity;

public final class StopRecordClick implements View.OnClickListener {
    public final AudioMessageChatActivity activity;

    public StopRecordClick(AudioMessageChatActivity audioMessageChatActivity) {
        this.activity = audioMessageChatActivity;
    }

    public final void onClick(View view) {
        this.activity.setRecording(false);
    }
}
