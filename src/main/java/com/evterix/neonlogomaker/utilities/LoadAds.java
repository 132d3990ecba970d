/*
 * Creates Facebook Audience Network ads from static helpers: a 50-dp-high banner placed into a
 * layout the caller supplies, and an interstitial that shows itself once it loads. Neither method
 * keeps state, so each call builds a new ad object.
 */
package com.evterix.neonlogomaker.utilities;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class LoadAds {

    //Facebook banner ad
    public static void loadBannerAd(LinearLayout adContainer, Context context){
        AdView adView = new AdView(context, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // The view is added before loading, so the banner fills in where it sits once the request
        // completes.
        adContainer.addView(adView);
        adView.loadAd();
    }

    //Facebook interstitial ad
    public static void loadInterstitialAd(final Context context) {
        final InterstitialAd interstitialAd = new InterstitialAd(context, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Showing from the load callback makes the interstitial appear as soon as loading
                // succeeds; a failed load goes to onError, which does nothing.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("ContentValues", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("ContentValues", "Interstitial ad impression logged!");
            }
        };
        // The listener is attached through the load config, which is how the callbacks above get
        // called.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());
    }
}
