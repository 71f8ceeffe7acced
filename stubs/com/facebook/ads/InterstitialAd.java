// Stand-in for the ad service's interstitial (the ad SDK is not served here and not rebuilt):
// it never fills, so show is never reached.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
