/*
 * Web screen B passes setUp index 1, the url_b page, BackPressListener and
 * FirstDownloadPermissionListener.
 */
package com.bj.allLanguageTranslator;

import android.os.Bundle;

import app.listeners.BackPressListener;
import app.listeners.FirstDownloadPermissionListener;

public class B extends WebActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(1, R.string.url_b, new BackPressListener(this), new FirstDownloadPermissionListener(this));
    }
}
