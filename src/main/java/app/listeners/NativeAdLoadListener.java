/*
 * AppLovin MAX native ad listener that places each loaded ad view into the given container. On
 * load it clears the container, paints its background white and adds the ad view, so a later load
 * replaces the earlier ad. Clicks and load failures do nothing, which leaves the container as it
 * was.
 */
package app.listeners;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bj.allLanguageTranslator.R;

public final class NativeAdLoadListener extends MaxNativeAdListener {
    public final Activity activity;
    public final RelativeLayout container;

    public NativeAdLoadListener(Activity activity, RelativeLayout relativeLayout) {
        this.container = relativeLayout;
        this.activity = activity;
    }

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        this.container.removeAllViews();
        this.container.setBackgroundColor(this.activity.getResources().getColor(R.color.white));
        this.container.addView(maxNativeAdView);
    }
}
