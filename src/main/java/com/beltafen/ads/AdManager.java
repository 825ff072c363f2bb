/*
 * Holds three shared interstitial ads in static fields. Each loadAdN builds a fresh ad bound to
 * the given context and starts loading it. The matching showAdN displays that ad only once loading
 * has finished.
 */
package com.beltafen.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {

    public static InterstitialAd ad1, ad2, ad3;

    /**
     * Call loadAd1 first, because ad1 is assigned only there. While loading is still in progress
     * the call shows nothing.
     */
    public static void showAd1() {
        if (ad1.isLoaded())
            ad1.show();
    }

    public static void loadAd1(Context context) {
        ad1 = new InterstitialAd(context);
        ad1.setAdUnitId("YOUR_AD_UNIT_ID_1");
        AdRequest request = new AdRequest.Builder().build();
        ad1.loadAd(request);
    }

    public static void showAd2() {
        if (ad2.isLoaded())
            ad2.show();
    }

    public static void loadAd2(Context context) {
        ad2 = new InterstitialAd(context);
        ad2.setAdUnitId("YOUR_AD_UNIT_ID_2");
        AdRequest request = new AdRequest.Builder().build();
        ad2.loadAd(request);
    }

    public static void showAd3() {
        if (ad3.isLoaded())
            ad3.show();
    }

    public static void loadAd3(Context context) {
        ad3 = new InterstitialAd(context);
        ad3.setAdUnitId("YOUR_AD_UNIT_ID_3");
        AdRequest request = new AdRequest.Builder().build();
        ad3.loadAd(request);
    }
}
