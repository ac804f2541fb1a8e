/*
 * Web screen E passes setUp index 4, url_e, ActivityBackListener and WebDownloadListener.
 */
package com.bj.allLanguageTranslator;

import android.os.Bundle;

import app.listeners.ActivityBackListener;
import app.listeners.WebDownloadListener;

public class E extends WebActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(4, R.string.url_e, new ActivityBackListener(this), new WebDownloadListener(this));
    }
}
