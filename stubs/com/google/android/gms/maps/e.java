/*
 * Stand-in for Google Maps, which is not served here: no tiles, no drawing; it keeps what the
 * app sets on the map so that a tap can be given to it.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** The map's tap listener, by its shrunk name. */
public interface e {
    void a(LatLng point);
}
