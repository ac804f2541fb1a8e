/*
 * Web screen D passes setUp index 3, the url_d page, ThirdBackPressClickListener and
 * DownloadPermissionListener.
 */
package com.bj.allLanguageTranslator;

import android.os.Bundle;

import app.listeners.ThirdBackPressClickListener;
import app.listeners.DownloadPermissionListener;

public class D extends WebActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(3, R.string.url_d, new ThirdBackPressClickListener(this), new DownloadPermissionListener(this));
    }
}
