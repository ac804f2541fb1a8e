/*
 * Handles a WebView download by first asking Dexter for permission to write to external storage.
 * The download details go to a DownloadPermissionHandler tagged 2, which receives the result. The
 * content length is dropped.
 */
package app.listeners;

import com.bj.allLanguageTranslator.C;
import com.karumi.dexter.Dexter;

public final class SecondDownloadPermissionListener
  implements android.webkit.DownloadListener {
    public final C activity;

    public SecondDownloadPermissionListener(C appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Dexter.withActivity(activity)
                .withPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new DownloadPermissionHandler(this, url, mimetype, userAgent, contentDisposition, 2))
                .check();
    }
}
