/*
 * Robolectric tests run the same checks over every WebActivity class in SCREENS, chosen by index,
 * and over MyDic: loading and progress, pull-to-refresh only at the top, downloads with and
 * without storage permission, and the back button. The web view's clients and download listener
 * are taken from ShadowWebView and called directly, so no real page loads. Each loop iteration
 * opens a new activity, while the DownloadManager shadow keeps requests across iterations.
 */
package com.bj.allLanguageTranslator;

import static com.bj.allLanguageTranslator.Screens.click;
import static com.bj.allLanguageTranslator.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    private static final Class<?>[] SCREENS = {A.class, B.class, C.class, D.class, E.class, F.class};
    /**
     * ADDRESSES pairs by index with SCREENS; open(kind) and the URL check share the index, so both
     * arrays must keep the same length and order.
     */
    private static final int[] ADDRESSES = {R.string.url_a, R.string.url_b, R.string.url_c, R.string.url_d, R.string.url_e, R.string.url_f};

    private static WebActivity open(int kind) {
        // asSubclass throws ClassCastException for an entry that is not a WebActivity.
        return Screens.open(SCREENS[kind].asSubclass(WebActivity.class));
    }

    @Test
    public void pageLoadShowsProgressAndStopsTheRefresh() {
        for (int kind = 0; kind < SCREENS.length; kind++) {
            WebActivity screen = open(kind);
            ShadowWebView web = shadowOf(screen.webView);
            assertEquals(screen.getString(ADDRESSES[kind]), web.getLastLoadedUrl());
            // The dialog shows while loading; at 40 the bar shows that progress and the header
            // still holds the app name.
            assertTrue(screen.progressDialog.isShowing());
            web.getWebChromeClient().onProgressChanged(screen.webView, 40);
            assertEquals(View.VISIBLE, screen.progressBar.getVisibility());
            assertEquals(40, screen.progressBar.getProgress());
            TextView header = screen.findViewById(R.id.title);
            assertEquals(screen.getString(R.string.app_name), header.getText().toString());
            // At 100 the bar hides, the dialog closes and the header switches to the page title.
            web.getWebChromeClient().onProgressChanged(screen.webView, 100);
            assertEquals(View.GONE, screen.progressBar.getVisibility());
            assertFalse(screen.progressDialog.isShowing());
            assertEquals(screen.webView.getTitle(), header.getText().toString());

            // Refreshing is forced on so onPageFinished can be seen to stop it.
            screen.swipeRefreshLayout.setRefreshing(true);
            web.getWebViewClient().onPageFinished(screen.webView, "https://example.org/");
            assertFalse(screen.swipeRefreshLayout.isRefreshing());
            // Returning true while loading the link into the same view keeps navigation inside the
            // screen.
            assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(screen.webView, "https://example.org/next"));
            assertEquals("https://example.org/next", web.getLastLoadedUrl());
            screen.onRefresh();
            assertEquals(1, web.getReloadInvocations());
        }
    }

    @Test
    public void refreshOnlyAtTheTop() {
        for (int kind = 0; kind < SCREENS.length; kind++) {
            WebActivity screen = open(kind);
            screen.webView.scrollTo(0, 300);
            // The scroll listener is reached by invoking the observer's dispatchOnScrollChanged
            // reflectively, because scrollTo alone does not dispatch it here.
            ReflectionHelpers.callInstanceMethod(screen.webView.getViewTreeObserver(), "dispatchOnScrollChanged");
            // At y 300 refresh is off; back at 0 it is on again.
            assertFalse(screen.swipeRefreshLayout.isEnabled());
            screen.webView.scrollTo(0, 0);
            ReflectionHelpers.callInstanceMethod(screen.webView.getViewTreeObserver(), "dispatchOnScrollChanged");
            assertTrue(screen.swipeRefreshLayout.isEnabled());
        }
    }

    @Test
    public void grantedDownloadsAreEnqueued() {
        // With the permission granted up front, no Dexter screen appears and the download is
        // queued at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        for (int kind = 0; kind < SCREENS.length; kind++) {
            WebActivity screen = open(kind);
            // The content-disposition header names report.pdf for the title and toast; the user
            // agent must reach the request headers.
            shadowOf(screen.webView).getDownloadListener().onDownloadStart("https://example.org/files/report.pdf",
                    "TestAgent/1.0", "attachment; filename=\"report.pdf\"", "application/pdf", 1234);
            idle();
            ShadowDownloadManager downloads = shadowOf((DownloadManager) screen.getSystemService(DownloadManager.class));
            // kind + 1 because requests from earlier iterations stay queued; getRequest(kind) is
            // the one just added.
            assertEquals(kind + 1, downloads.getRequestCount());
            DownloadManager.Request request = downloads.getRequest(kind);
            assertEquals("application/pdf", shadowOf(request).getMimeType());
            assertEquals("report.pdf", shadowOf(request).getTitle());
            assertTrue(shadowOf(request).getRequestHeaders().toString().contains("TestAgent/1.0"));
            assertEquals("Downloading report.pdf", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void deniedDownloadOnlyToasts() {
        WebActivity screen = open(4);
        // No permission was granted, so Dexter asks; denying leaves the queue empty and only
        // toasts.
        shadowOf(screen.webView).getDownloadListener().onDownloadStart("https://example.org/a.zip", "UA", null, "application/zip", 1);
        idle();
        Screens.answerDexter(screen, false);
        assertEquals("Storage permission denied", ShadowToast.getTextOfLatestToast());
        assertEquals(0, shadowOf((DownloadManager) screen.getSystemService(DownloadManager.class)).getRequestCount());
    }

    @Test
    public void backGoesBackAPageElseThroughTheInterstitial() {
        for (int kind = 0; kind < SCREENS.length; kind++) {
            WebActivity screen = open(kind);
            // With history, back calls goBack and the screen stays; without it, back finishes the
            // screen.
            shadowOf(screen.webView).setCanGoBack(true);
            click(screen, R.id.back);
            assertEquals(1, shadowOf(screen.webView).getGoBackInvocations());
            assertFalse(screen.isFinishing());
            shadowOf(screen.webView).setCanGoBack(false);
            click(screen, R.id.back);
            assertTrue(screen.isFinishing());
        }
    }

    // a finger dragging down from the top of the view
    private static void pullDown(View view) {
        // Presses at y 10 and drags in 50-pixel steps to 1000 before lifting.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 10, 0));
        for (int y = 60; y <= 1000; y += 50) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 1000, 0));
    }

    @Test
    public void pullRefreshesAWebScreenButNotMyDic() {
        WebActivity screen = open(0);
        pullDown(screen.swipeRefreshLayout);
        assertTrue(screen.swipeRefreshLayout.isRefreshing());
        // The same pull starts no refresh on MyDic's layout.
        SwipeRefreshLayout dic = Screens.open(MyDic.class).findViewById(R.id.swipeRefreshLayout);
        pullDown(dic);
        assertFalse(dic.isRefreshing());
    }

    @Test
    public void myDicLongPressStepsBackOnlyWithHistory() {
        MyDic dic = Screens.open(MyDic.class);
        View back = dic.findViewById(R.id.back);
        WebView web = dic.webView;
        // The long press is consumed even without history, yet only goes back once history exists.
        assertTrue(back.performLongClick());
        assertEquals(0, shadowOf(web).getGoBackInvocations());
        shadowOf(web).setCanGoBack(true);
        back.performLongClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        back.performClick();
        assertTrue(dic.isFinishing());
    }
}
