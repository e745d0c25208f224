/*
 * Application subclass that runs once per process at startup. It records itself as a globally
 * reachable Context and creates the single shared interstitial ad, starting its first load, which
 * activities then read through the static field.
 */
package com.calvolor.bhojpur_jokes;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AppData extends Application {
    /**
     * This is set in onCreate, so activities see it non-null once the application has been
     * created.
     */
    public static InterstitialAd interstitialAd;
    private static Context mContext;

    public void onCreate() {
        super.onCreate();
        mContext = this;
        loadInterstitialAd();
    }

    public static Context getContext() {
        return mContext;
    }

    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstilal_ads));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {

            }
        });
    }
}
