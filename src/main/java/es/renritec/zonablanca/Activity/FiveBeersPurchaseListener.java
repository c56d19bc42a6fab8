/*
 * Handles the end of an in-app purchase for MainActivity and shows a short thank-you toast only
 * when the result is a success and the product is five_beers.
 */
package es.renritec.zonablanca.Activity;

import android.widget.Toast;

import es.renritec.zonablanca.billing.BillingResult;
import es.renritec.zonablanca.billing.OnIabPurchaseFinishedListener;
import es.renritec.zonablanca.billing.Purchase;

class FiveBeersPurchaseListener implements OnIabPurchaseFinishedListener {

    final MainActivity activity;
    FiveBeersPurchaseListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onIabPurchaseFinished(BillingResult result, Purchase purchase) {
        if (result.isSuccess()) {
            // The id must equal the literal exactly, so a failed result or any other product ends
            // the callback without a message.
            if(purchase.getProductId().equals("five_beers")){
                Toast.makeText(activity.getApplicationContext(), "Gracias por ayudarnos a crecer =)", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
