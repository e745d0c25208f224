// Stand-in for the ads library (com.google.android.gms.ads), which is not served here: no ad network.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
