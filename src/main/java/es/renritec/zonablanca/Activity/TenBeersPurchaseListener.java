/*
 * On a successful in-app purchase of ten_beers, thanks the user with a short toast built on the
 * application context.
 */
package es.renritec.zonablanca.Activity;

import android.widget.Toast;

import es.renritec.zonablanca.billing.BillingResult;
import es.renritec.zonablanca.billing.OnIabPurchaseFinishedListener;
import es.renritec.zonablanca.billing.Purchase;

class TenBeersPurchaseListener implements OnIabPurchaseFinishedListener {
    final MainActivity activity;

    TenBeersPurchaseListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onIabPurchaseFinished(BillingResult result, Purchase purchase) {
        if (result.isSuccess()) {
            // A success for any other product id, or a failed result, leaves the callback silent;
            // the literal must match the purchased id exactly.
            if(purchase.getProductId().equals("ten_beers")){
                Toast.makeText(activity.getApplicationContext(), "Gracias por ayudarnos a crecer =)", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
