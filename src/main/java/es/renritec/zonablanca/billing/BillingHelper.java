/*
 * Turns each billing service response code into a BillingResult and calls the listener before the
 * method returns, so setup and purchases finish synchronously. A Purchase is built only for
 * RESULT_OK, and listeners get null for every other code.
 */
package es.renritec.zonablanca.billing;

import android.content.Context;

import com.android.vending.billing.InAppBillingService;

/**
 * Runs the in-app billing setup and purchases against the store's billing service.
 */
public class BillingHelper {
    private final InAppBillingService service;

    public BillingHelper(Context context) {
        service = new InAppBillingService(context);
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        int response = service.isBillingSupported();
        listener.onSetupFinished(new BillingResult(response,
                response == InAppBillingService.RESULT_OK ? "Setup successful" : "Billing unavailable"));
    }

    public void launchPurchaseFlow(String productId, OnIabPurchaseFinishedListener listener) {
        int response = service.buy(productId);
        boolean paid = response == InAppBillingService.RESULT_OK;
        listener.onIabPurchaseFinished(new BillingResult(response, paid ? "Purchase successful" : "Purchase not completed"),
                paid ? new Purchase(productId) : null);
    }
}
