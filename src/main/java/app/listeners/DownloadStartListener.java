/*
 * WebView download hook that first has Dexter check the write-storage permission. It hands the
 * url, MIME type, user agent and content disposition to a DownloadPermissionHandler built with
 * mode 5.
 */
package app.listeners;

import android.webkit.DownloadListener;

import com.bj.allLanguageTranslator.F;
import com.karumi.dexter.Dexter;

public final class DownloadStartListener implements DownloadListener {

    public final F activity;

    public DownloadStartListener(final F h) {
        this.activity = h;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long l) {
        // The content length argument is not forwarded to the handler.
        Dexter.withActivity(activity)
                .withPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new DownloadPermissionHandler(this, url, mimeType, userAgent, contentDisposition, 5))
                .check();
    }
}
