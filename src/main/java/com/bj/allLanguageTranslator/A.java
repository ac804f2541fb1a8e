/*
 * Web screen whose onCreate calls WebActivity.setUp with code 0, the url_a resource, a back-press
 * listener and a ThirdDownloadPermissionListener, each built with this activity.
 */
package com.bj.allLanguageTranslator;

import android.os.Bundle;

import app.listeners.BackPressClickListener;
import app.listeners.ThirdDownloadPermissionListener;

public class A extends WebActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(0, R.string.url_a, new BackPressClickListener(this), new ThirdDownloadPermissionListener(this));
    }
}
