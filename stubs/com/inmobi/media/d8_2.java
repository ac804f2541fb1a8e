package com.inmobi.media;

import android.view.View;

import app.listeners.MultiActionClickListener;

/**
 * Stand-in for an InMobi ad's click handling (ad service, not served): a view bound to an ad
 * passes its clicks to a(), which records them on the ad.
 */
public final class d8_2 {
    public void bind(View view, D7 ad) {
        view.setOnClickListener(new MultiActionClickListener(2, this, ad));
    }

    public static void a(d8_2 handler, D7 ad, View view) {
        ad.clicks++;
    }
}
