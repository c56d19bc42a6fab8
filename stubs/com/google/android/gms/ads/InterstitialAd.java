/*
 * Stand-in for the ads SDK's interstitial ad, which is not served here: loadAd fetches nothing
 * and reports the ad loaded at once; show only marks it shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean shown;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.a();
    }

    public void show() {
        shown = true;
    }

    public boolean isShown() {
        return shown;
    }
}
