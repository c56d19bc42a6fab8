/*
 * Stand-in for the store's in-app billing service, which is not served here. Billing is
 * supported and every purchase comes back unpaid (cancelled by the user); only a test's own
 * call to setSupported or setPaying changes that.
 */
package com.android.vending.billing;

import android.content.Context;

public class InAppBillingService {
    public static final int RESULT_OK = 0;
    public static final int RESULT_USER_CANCELED = 1;
    public static final int RESULT_BILLING_UNAVAILABLE = 3;

    private static boolean supported = true;
    private static boolean paying;

    public InAppBillingService(Context context) {
    }

    public static void setSupported(boolean value) {
        supported = value;
    }

    public static void setPaying(boolean value) {
        paying = value;
    }

    public int isBillingSupported() {
        return supported ? RESULT_OK : RESULT_BILLING_UNAVAILABLE;
    }

    public int buy(String productId) {
        return paying ? RESULT_OK : RESULT_USER_CANCELED;
    }
}
