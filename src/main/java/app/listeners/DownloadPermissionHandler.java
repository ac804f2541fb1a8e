/*
 * Built with a download's url, mime type, user agent and content disposition, plus an owner and a
 * type code. activity() casts the owner by type to reach its activity, so the type must match the
 * owner's class or a ClassCastException follows. On grant, one guessed file name serves as both
 * the notification title and the file name in Downloads. A denial only shows a toast.
 */
package app.listeners;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

/**
 * Storage permission outcome for a web page's download. type 0 to 5 says which screen's download
 * listener (of A to F) is the owner. Granted, the file goes to the public Downloads folder through
 * the DownloadManager.
 */
public final class DownloadPermissionHandler implements PermissionListener {
    public final Object owner;
    public final String url;
    public final String mimetype;
    public final String userAgent;
    public final String contentDisposition;
    public final int type;

    public DownloadPermissionHandler(Object owner, String url, String mimetype, String userAgent, String contentDisposition, int type) {
        this.owner = owner;
        this.url = url;
        this.mimetype = mimetype;
        this.userAgent = userAgent;
        this.contentDisposition = contentDisposition;
        this.type = type;
    }

    /**
     * Types 0 to 4 pick a listener class each, and any other value casts to DownloadStartListener.
     */
    public Activity activity() {
        switch (type) {
            case 0:
                return ((ThirdDownloadPermissionListener) owner).activity;
            case 1:
                return ((FirstDownloadPermissionListener) owner).activity;
            case 2:
                return ((SecondDownloadPermissionListener) owner).activity;
            case 3:
                return ((DownloadPermissionListener) owner).activity;
            case 4:
                return ((WebDownloadListener) owner).activity;
            default:
                return ((DownloadStartListener) owner).activity;
        }
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        Activity activity = activity();
        // URLUtil.guessFileName builds the name from the content disposition, the url and the mime
        // type.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimetype);
        // The request carries the page's User-Agent header.
        request.addRequestHeader("User-Agent", userAgent);
        request.setTitle(fileName);
        // The notification shows while the file downloads and stays after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        // Shown as soon as the request is queued, not when the file arrives.
        Toast.makeText(activity, "Downloading " + fileName, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        Toast.makeText(activity(), "Storage permission denied", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Continues without any rationale UI, so the request goes on to the system prompt.
        token.continuePermissionRequest();
    }
}
