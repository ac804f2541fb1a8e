/*
 * Asks Dexter for the record-audio permission on behalf of the held activity when clicked. check()
 * starts the request, and the outcome is reported later to a PermissionResultListener built with
 * mode 0.
 */
package app.listeners;

import android.Manifest;
import android.view.View;

import com.bj.allLanguageTranslator.FavOfflineDictionaryActivity;
import com.karumi.dexter.Dexter;

public final class FavRecordAudioPermissionClickListener implements View.OnClickListener {
    public final FavOfflineDictionaryActivity activity;

    public FavRecordAudioPermissionClickListener(final FavOfflineDictionaryActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        Dexter.withActivity(this.activity)
                .withPermissions(Manifest.permission.RECORD_AUDIO)
                .withListener(new PermissionResultListener(0, this)).check();
    }
}
