package com.bj.allLanguageTranslator;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.MyDicBackClickListener;
import app.listeners.WebBackLongClick;

/**
 * An online dictionary in a WebView. The back button closes the screen; a long press on it goes
 * back a page.
 */
public class MyDic extends AppCompatActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = findViewById(R.id.webView);
        // the shared layout's pull-to-refresh has no listener here
        findViewById(R.id.swipeRefreshLayout).setEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        findViewById(R.id.back).setOnClickListener(new MyDicBackClickListener(this));
        findViewById(R.id.back).setOnLongClickListener(new WebBackLongClick(this));
        webView.loadUrl(getString(R.string.url_mydic));
    }
}
