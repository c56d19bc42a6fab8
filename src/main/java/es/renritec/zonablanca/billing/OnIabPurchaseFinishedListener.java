package es.renritec.zonablanca.billing;

/**
 * Told how a purchase ended; purchase is null unless result is a success.
 */
public interface OnIabPurchaseFinishedListener {
    void onIabPurchaseFinished(BillingResult result, Purchase purchase);
}
