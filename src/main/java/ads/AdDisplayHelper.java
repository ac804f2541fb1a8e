/*
 * Every entry point first checks PremiumActivity.isPremium and skips the ad for premium users. The
 * native ad is loaded into the given container through a NativeAdLoadListener. The interstitial
 * path always ends with the activity finishing: at once, or once the ad is closed, through
 * InterstitialHiddenListener, for which onInterstitialHidden is the finish step.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bj.allLanguageTranslator.PremiumActivity;

import app.listeners.InterstitialHiddenListener;
import app.listeners.NativeAdLoadListener;

/**
 * The app's ads; premium users see none.
 */
public final class AdDisplayHelper {
    public static void loadNativeAd(Activity activity, RelativeLayout container) {
        if (PremiumActivity.isPremium(activity)) {
            return;
        }
        // "home_native" is the ad unit id given to the loader.
        MaxNativeAdLoader loader = new MaxNativeAdLoader("home_native", activity);
        loader.setNativeAdListener(new NativeAdLoadListener(activity, container));
        loader.loadAd();
    }

    /**
     * Shows an interstitial, and the activity finishes once it is closed. Without one the
     * activity finishes at once.
     */
    public static void showInterstitial(Activity activity) {
        if (PremiumActivity.isPremium(activity)) {
            activity.finish();
            return;
        }
        // A new interstitial instance is built on each call, with "back_interstitial" as its ad
        // unit id.
        MaxInterstitialAd interstitial = new MaxInterstitialAd("back_interstitial", activity);
        interstitial.setListener(new InterstitialHiddenListener(activity));
        interstitial.loadAd();
        // isReady is checked straight after loadAd on this new instance; when it is false the
        // activity finishes without any ad.
        if (interstitial.isReady()) {
            interstitial.showAd();
        } else {
            activity.finish();
        }
    }

    public static void onInterstitialHidden(Activity activity) {
        activity.finish();
    }
}
