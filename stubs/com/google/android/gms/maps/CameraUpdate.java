/*
 * Stand-in for Google Maps, which is not served here: no tiles, no drawing; it keeps what the
 * app sets on the map so that a tap can be given to it.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class CameraUpdate {
    public final LatLng target;
    public final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
