package com.applovin.mediation.nativeAds;

import android.content.Context;

/**
 * Stand-in for AppLovin MAX's native ad loader (ad service, not served): every load succeeds at
 * once with a blank ad view.
 */
public final class MaxNativeAdLoader {
    public final String adUnitId;
    public final Context context;
    public MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onNativeAdLoaded(new MaxNativeAdView(context), null);
    }
}
