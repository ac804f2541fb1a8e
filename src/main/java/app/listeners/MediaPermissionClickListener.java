/*
 * Click handler on Home that asks Dexter for the media permission matching the OS level:
 * READ_MEDIA_IMAGES from TIRAMISU up and WRITE_EXTERNAL_STORAGE below. The result is reported to a
 * PermissionResultListener of kind 1.
 */
package app.listeners;

import android.os.Build;
import android.view.View;

import com.bj.allLanguageTranslator.Home;
import com.karumi.dexter.Dexter;

public final class MediaPermissionClickListener implements View.OnClickListener {
    public final Home home;
    public MediaPermissionClickListener(Home home) { this.home = home; }
    @Override public void onClick(View v) {
        String perm = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.WRITE_EXTERNAL_STORAGE";
        Dexter.withActivity(home).withPermissions(perm).withListener(new PermissionResultListener(1, this)).check();
    }
}
