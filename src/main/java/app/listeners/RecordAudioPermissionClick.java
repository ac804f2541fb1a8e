/*
 * Click listener on the offline dictionary screen that has Dexter check or request RECORD_AUDIO.
 * The result goes to a PermissionResultListener built with the value 4 and this listener.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.OfflineDictionaryActivity;
import com.karumi.dexter.Dexter;

public final class RecordAudioPermissionClick implements View.OnClickListener {
    public final OfflineDictionaryActivity activity;

    public RecordAudioPermissionClick(OfflineDictionaryActivity offlineDictionaryActivity) {
        this.activity = offlineDictionaryActivity;
    }

    public final void onClick(View view) {
        Dexter.withActivity(activity).withPermissions("android.permission.RECORD_AUDIO").withListener(new PermissionResultListener(4, this)).check();
    }
}
