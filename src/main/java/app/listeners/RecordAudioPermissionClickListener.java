/*
 * Runs a Dexter record-audio permission check for the held activity and sends the result to a
 * PermissionResultListener built with mode 3. Other classes in this package build that same
 * listener class with other modes and other owners.
 */
package app.listeners;

import android.Manifest;
import android.view.View;

import com.bj.allLanguageTranslator.MyAddedOfflineDictionaryActivity;
import com.karumi.dexter.Dexter;

public final class RecordAudioPermissionClickListener implements View.OnClickListener {

    public final MyAddedOfflineDictionaryActivity activity;

    public RecordAudioPermissionClickListener(final MyAddedOfflineDictionaryActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        Dexter.withActivity(this.activity)
                .withPermissions(Manifest.permission.RECORD_AUDIO)
                .withListener(new PermissionResultListener(3, this)).check();
    }
}
