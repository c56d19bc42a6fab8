/*
 * Stand-in for Google Maps, which is not served here: no tiles, no drawing; it keeps what the
 * app sets on the map so that a tap can be given to it.
 */
package com.google.android.gms.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
