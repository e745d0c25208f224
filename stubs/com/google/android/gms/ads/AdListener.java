// Stand-in for the ads library (com.google.android.gms.ads), which is not served here: no ad network.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
