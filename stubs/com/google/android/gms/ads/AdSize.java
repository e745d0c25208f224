// Stand-in for the ads library (com.google.android.gms.ads), which is not served here: no ad network.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
