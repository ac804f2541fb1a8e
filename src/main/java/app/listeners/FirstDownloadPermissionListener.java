/*
 * Handles a WebView download by first asking Dexter for permission to write to external storage.
 * The URL, MIME type, user agent and content disposition go to a DownloadPermissionHandler tagged
 * 1, which receives the permission result. The content length is dropped.
 */
package app.listeners;

import android.webkit.DownloadListener;

import com.bj.allLanguageTranslator.B;
import com.karumi.dexter.Dexter;

public final class FirstDownloadPermissionListener
  implements DownloadListener {
    public final B activity;

    public FirstDownloadPermissionListener(B activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Dexter.withActivity(activity)
                .withPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new DownloadPermissionHandler(this, url, mimetype, userAgent, contentDisposition, 1))
                .check();
    }
}
