/*
 * Stand-in for Google Maps, which is not served here: no tiles, no drawing; it keeps what the
 * app sets on the map so that a tap can be given to it.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public boolean flag;
    public CameraUpdate camera;
    public final List<PolygonOptions> polygons = new ArrayList<>();
    private e clickListener;

    public void a(boolean flag) {
        this.flag = flag;
    }

    /** Moves the camera. */
    public void a(CameraUpdate update) {
        camera = update;
    }

    /** Sets the tap listener. */
    public void a(e listener) {
        clickListener = listener;
    }

    public PolygonOptions addPolygon(PolygonOptions options) {
        polygons.add(options);
        return options;
    }

    /** A tap on the map at point. */
    public void click(LatLng point) {
        if (clickListener != null) {
            clickListener.a(point);
        }
    }
}
