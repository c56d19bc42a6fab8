/*
 * Receives the result of BillingHelper.startSetup, once per call.
 */
package es.renritec.zonablanca.billing;

public interface OnIabSetupFinishedListener {
    void onSetupFinished(BillingResult result);
}
