/*
 * Callback for a finished in-app purchase that shows a short thank-you toast when the result is a
 * success and the product is one_beer.
 */
package es.renritec.zonablanca.Activity;

import android.widget.Toast;

import es.renritec.zonablanca.billing.BillingResult;
import es.renritec.zonablanca.billing.OnIabPurchaseFinishedListener;
import es.renritec.zonablanca.billing.Purchase;

class OneBeerPurchaseListener implements OnIabPurchaseFinishedListener {
    final MainActivity activity;
    OneBeerPurchaseListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onIabPurchaseFinished(BillingResult result, Purchase purchase)
    {
        if (result.isSuccess()) {
            // Only an exact match on this id counts; failures and other products show nothing at
            // all.
            if(purchase.getProductId().equals("one_beer")){
                Toast.makeText(activity.getApplicationContext(), "Gracias por ayudarnos a crecer =)", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
