/*
 * WebView download hook for the held D instance. On each download request, it has Dexter check the
 * storage write permission and passes the URL, MIME type, user agent and content disposition to a
 * DownloadPermissionHandler tagged with kind 3.
 */
package app.listeners;

import android.webkit.DownloadListener;

import com.bj.allLanguageTranslator.D;
import com.karumi.dexter.Dexter;

public final class DownloadPermissionListener implements DownloadListener {
    public final D activity;
    public DownloadPermissionListener(D activity) { this.activity = activity; }
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Dexter.withActivity(this.activity).withPermission("android.permission.WRITE_EXTERNAL_STORAGE").withListener(new DownloadPermissionHandler(this, url, mimetype, userAgent, contentDisposition, 3)).check();
    }
}
