/*
 * Picks the storage permission suited to the running Android version and has Dexter check it for
 * the held Home activity. The result goes to a PermissionResultListener built with mode 2.
 */
package app.listeners;

import android.os.Build;
import android.view.View;

import com.bj.allLanguageTranslator.Home;
import com.karumi.dexter.Dexter;

public final class StoragePermissionClickListener implements View.OnClickListener {

    public final Home home;

    public StoragePermissionClickListener(final Home h) {
        this.home = h;
    }

    @Override
    public void onClick(final View view) {
        final String permission;

        // From API 33 (Tiramisu) the click requests READ_MEDIA_IMAGES; older versions request
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = android.Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }

        Dexter.withActivity(this.home)
                .withPermissions(permission)
                .withListener(new PermissionResultListener(2, this))
                .check();
    }
}
