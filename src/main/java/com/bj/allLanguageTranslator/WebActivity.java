package com.bj.allLanguageTranslator;

import android.app.ProgressDialog;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ads.AdDisplayHelper;
import app.listeners.ProgressChromeClient;
import app.listeners.RefreshingWebViewClient;
import app.listeners.ScrollToTopListener;

/**
 * What the web screens A to F share: a header with the page's title, a WebView under a
 * pull-to-refresh, a progress bar and a loading dialog. Back goes back a page, or past the first
 * page through an interstitial.
 */
public abstract class WebActivity extends ClosableActivity implements SwipeRefreshLayout.OnRefreshListener {
    public WebView webView;
    public ProgressBar progressBar;
    public ProgressDialog progressDialog;
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * kind is the screen's number in the shared listeners (0 for A to 5 for F).
     */
    protected void setUp(int kind, int address, View.OnClickListener back, DownloadListener download) {
        setContentView(R.layout.activity_web);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new RefreshingWebViewClient(this, kind));
        webView.setWebChromeClient(new ProgressChromeClient(this, kind));
        webView.setDownloadListener(download);
        webView.getViewTreeObserver().addOnScrollChangedListener(new ScrollToTopListener(this, kind));
        swipeRefreshLayout.setOnRefreshListener(this);
        findViewById(R.id.back).setOnClickListener(back);
        webView.loadUrl(getString(address));
    }

    // the header shows the screen's title: the app name, then each loaded page's (ProgressChromeClient)
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        ((TextView) findViewById(R.id.title)).setText(title);
    }

    @Override
    public void onRefresh() {
        webView.reload();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            AdDisplayHelper.showInterstitial(this);
        }
    }
}
