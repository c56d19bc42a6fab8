/*
 * Stand-in for the ads SDK, which is not served here: a() is its shrunk ad-loaded call.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }
}
