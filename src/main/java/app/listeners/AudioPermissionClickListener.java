/*
 * When clicked, requests microphone permission through Dexter and hands the result to a
 * PermissionResultListener built with mode 5 and this listener.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.TextLangaugeActivity;
import com.karumi.dexter.Dexter;

public final class AudioPermissionClickListener implements View.OnClickListener {
    public final TextLangaugeActivity activity;

    public AudioPermissionClickListener(TextLangaugeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // check() starts the request; any exception from building or starting it is only
            // logged, so the click then has no visible effect.
            Dexter.withActivity(activity)
                    .withPermissions("android.permission.RECORD_AUDIO")
                    .withListener(new PermissionResultListener(
                            5, this))
                    .check();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
