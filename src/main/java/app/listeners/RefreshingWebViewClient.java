/*
 * WebViewClient that keeps every link inside the WebView and stops the host's pull-to-refresh
 * spinner when a page finishes. onPageFinished casts the stored activity to A through F by kind
 * and calls setRefreshing(false) on its swipeRefreshLayout. shouldOverrideUrlLoading ignores kind
 * and behaves the same for every value.
 */
package app.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.bj.allLanguageTranslator.A;
import com.bj.allLanguageTranslator.B;
import com.bj.allLanguageTranslator.C;
import com.bj.allLanguageTranslator.D;
import com.bj.allLanguageTranslator.E;
import com.bj.allLanguageTranslator.F;

// kind selects which of the web activities A to F owns the WebView
public final class RefreshingWebViewClient extends WebViewClient {
    public final AppCompatActivity activity;
    /**
     * Values 0 to 4 pick A to E, and any other value picks F.
     */
    public final int kind;

    public RefreshingWebViewClient(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        switch (this.kind) {
            case 0:
                A activityA = (A) this.activity;
                // The refresh flag is cleared on every page finish, which ends a swipe-triggered
                // reload once the page is done.
                activityA.swipeRefreshLayout.setRefreshing(false);
                // In every branch the superclass runs after the spinner has been stopped.
                super.onPageFinished(webView, url);
                return;
            case 1:
                B activityB = (B) this.activity;
                activityB.swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, url);
                return;
            case 2:
                C activityC = (C) this.activity;
                activityC.swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, url);
                return;
            case 3:
                D activityD = (D) this.activity;
                activityD.swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, url);
                return;
            case 4:
                E activityE = (E) this.activity;
                activityE.swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, url);
                return;
            default:
                // Any kind outside 0 to 4 lands here and is cast to F, so a mismatched host
                // throws.
                F activityF = (F) this.activity;
                activityF.swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, url);
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Every branch is identical, so kind has no effect on link handling here.
        switch (this.kind) {
            case 0:
                // Loading the URL in this same WebView and returning true keeps navigation inside
                // the app instead of handing the link to another app.
                webView.loadUrl(url);
                return true;
            case 1:
                webView.loadUrl(url);
                return true;
            case 2:
                webView.loadUrl(url);
                return true;
            case 3:
                webView.loadUrl(url);
                return true;
            case 4:
                webView.loadUrl(url);
                return true;
            default:
                webView.loadUrl(url);
                return true;
        }
    }
}
