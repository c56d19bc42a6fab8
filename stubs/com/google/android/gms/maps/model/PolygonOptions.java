/*
 * Stand-in for Google Maps, which is not served here: no tiles, no drawing; it keeps what the
 * app sets on the map so that a tap can be given to it.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PolygonOptions {
    private final List<LatLng> points = new ArrayList<>();
    public int fillColor;
    public int strokeColor;

    public PolygonOptions add(LatLng... points) {
        Collections.addAll(this.points, points);
        return this;
    }

    /** Sets the fill colour. */
    public PolygonOptions a(int color) {
        fillColor = color;
        return this;
    }

    /** Sets the outline colour. */
    public PolygonOptions b(int color) {
        strokeColor = color;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
