/*
 * Receives the result of in-app billing setup for MainActivity and only logs a failure at debug
 * level under the BILLING tag.
 */
package es.renritec.zonablanca.Activity;

import android.util.Log;

import es.renritec.zonablanca.billing.BillingResult;
import es.renritec.zonablanca.billing.OnIabSetupFinishedListener;

class SetupFinishedListener implements OnIabSetupFinishedListener {

    final MainActivity activity;

    SetupFinishedListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSetupFinished(BillingResult result) {
        // A successful setup needs no action here; the log line appends the result's string form.
        if (!result.isSuccess()) {
            // Si no vamos satisfactoriamente...
            Log.d("BILLING", "Problem setting up In-app Billing: " + result);
        }
    }
}
