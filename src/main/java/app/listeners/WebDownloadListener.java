/*
 * Download hook for the held E. For each download it has Dexter check the storage write permission
 * and passes the URL, MIME type, user agent and content disposition to a DownloadPermissionHandler
 * tagged with kind 4.
 */
package app.listeners;

import android.webkit.DownloadListener;

import com.bj.allLanguageTranslator.E;
import com.karumi.dexter.Dexter;

public final class WebDownloadListener implements DownloadListener {
    public final E activity;
    public WebDownloadListener(E activity) { this.activity = activity; }
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Dexter.withActivity(this.activity).withPermission("android.permission.WRITE_EXTERNAL_STORAGE").withListener(new DownloadPermissionHandler(this, url, mimetype, userAgent, contentDisposition, 4)).check();
    }
}
