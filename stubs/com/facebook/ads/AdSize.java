// Stand-in for the ad service's banner sizes (the ad SDK is not served here and not rebuilt).
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
    public static final AdSize BANNER_HEIGHT_90 = new AdSize(90);

    /** Height in dp; the width follows the container. */
    public final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
