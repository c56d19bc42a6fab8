package es.renritec.zonablanca.Activity;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;

import es.renritec.zonablanca.util.GeoUtils;

import java.util.ArrayList;

/**
 * Checks a tapped point against every zone in activity.polygons.
 */
class MapClickListener implements com.google.android.gms.maps.e {
    final MapActivity activity;

    MapClickListener(MapActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(LatLng point) {
        // There is no break, so a point inside two zones triggers showLocation twice.
        for( Object object : activity.polygons){
            PolygonOptions polygon = (PolygonOptions) object;
            if(GeoUtils.isPointInPolygon(point,polygon.getPoints())){
                // This cast needs getPoints to return an ArrayList; any other List type throws
                // ClassCastException.
                GeoUtils.showLocation(activity,activity.getCenter((ArrayList<LatLng>) polygon.getPoints()));
            }
        }
    }
}
