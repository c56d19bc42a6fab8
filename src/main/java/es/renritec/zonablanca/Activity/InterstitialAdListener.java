/*
 * Forwards the a() callback from the Google Mobile Ads AdListener to MainActivity.showAd on the
 * held activity.
 */
package es.renritec.zonablanca.Activity;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener{
    final MainActivity activity;
    InterstitialAdListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.showAd();
    }
}
