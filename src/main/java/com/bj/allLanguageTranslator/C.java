/*
 * Web screen C passes setUp index 2, the url_c page, SecondBackPressClickListener and
 * SecondDownloadPermissionListener.
 */
package com.bj.allLanguageTranslator;

import android.os.Bundle;

import app.listeners.SecondBackPressClickListener;
import app.listeners.SecondDownloadPermissionListener;

public class C extends WebActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(2, R.string.url_c, new SecondBackPressClickListener(this), new SecondDownloadPermissionListener(this));
    }
}
