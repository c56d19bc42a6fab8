/*
 * Purchase-finished callback for MainActivity that shows a short thank-you toast only for a
 * successful two_beers purchase.
 */
package es.renritec.zonablanca.Activity;

import android.widget.Toast;

import es.renritec.zonablanca.billing.BillingResult;
import es.renritec.zonablanca.billing.OnIabPurchaseFinishedListener;
import es.renritec.zonablanca.billing.Purchase;

class TwoBeersPurchaseListener implements OnIabPurchaseFinishedListener {

    final MainActivity activity;
    TwoBeersPurchaseListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onIabPurchaseFinished(BillingResult result, Purchase purchase) {
        if (result.isSuccess()) {
            // The product check runs only after success, so failed results and other ids never
            // reach the toast.
            if(purchase.getProductId().equals("two_beers")){
                Toast.makeText(activity.getApplicationContext(), "Gracias por ayudarnos a crecer =)", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
