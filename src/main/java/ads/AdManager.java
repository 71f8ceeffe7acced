/*
 * Keeps one ads helper per application context, which loads interstitial and banner ads from the
 * com.facebook.ads SDK by placement id. getInstance creates the shared instance. loadInterstitial
 * stores the ad that showInterstitial later shows once it has loaded. loadBanner adds a new ad
 * view to a layout and starts loading it.
 */
package ads;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

/**
 * Loads and shows the app's ads; one instance per application.
 */
public final class AdManager {
    private static AdManager instance;

    private final Context context;
    private InterstitialAd interstitialAd;

    private AdManager(Context context) {
        this.context = context;
    }

    public static synchronized AdManager getInstance(Context context) {
        Context application = context.getApplicationContext();
        // An application context other than the stored one replaces the instance, and the loaded
        // interstitial goes with it.
        if (instance == null || instance.context != application) {
            instance = new AdManager(application);
        }
        return instance;
    }

    public void loadInterstitial(String placementId) {
        interstitialAd = new InterstitialAd(context, placementId);
        interstitialAd.loadAd();
    }

    /**
     * Shows the interstitial only if one has loaded.
     */
    public void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    public void loadBanner(LinearLayout container, AdSize size, String placementId) {
        AdView adView = new AdView(container.getContext(), placementId, size);
        container.addView(adView);
        adView.loadAd();
    }
}
