/*
 * Web screen F passes setUp index 5, url_f, BackClickListener and DownloadStartListener.
 */
package com.bj.allLanguageTranslator;

import android.os.Bundle;

import app.listeners.BackClickListener;
import app.listeners.DownloadStartListener;

public class F extends WebActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(5, R.string.url_f, new BackClickListener(this), new DownloadStartListener(this));
    }
}
