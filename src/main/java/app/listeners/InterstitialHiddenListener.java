/*
 * AppLovin MAX interstitial listener that acts only when the ad is hidden, passing the stored
 * activity to AdDisplayHelper.onInterstitialHidden. Load, display, failure and click events are
 * ignored.
 */
package app.listeners;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import ads.AdDisplayHelper;

public final class InterstitialHiddenListener implements MaxAdListener {
    public final Activity activity;
    public InterstitialHiddenListener(Activity activity) { this.activity = activity; }
    @Override public void onAdLoaded(MaxAd ad) {}
    @Override public void onAdLoadFailed(String id, MaxError error) {}
    @Override public void onAdDisplayed(MaxAd ad) {}
    @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
    @Override public void onAdClicked(MaxAd ad) {}
    @Override public void onAdHidden(MaxAd ad) { AdDisplayHelper.onInterstitialHidden(this.activity); }
}
