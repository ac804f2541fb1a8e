package com.inmobi.media;

import android.view.View;

import app.listeners.MultiActionClickListener;

/**
 * Stand-in for an InMobi ad's click handling (ad service, not served): a view bound to an ad
 * passes its clicks to handleClick(), which records them on the ad.
 */
public final class AdClickHandler {
    public void bind(View view, Ad ad) {
        view.setOnClickListener(new MultiActionClickListener(2, this, ad));
    }

    public static void handleClick(AdClickHandler handler, Ad ad, View view) {
        ad.clicks++;
    }
}
