/*
 * Given a LatLng point, checks each polygon option stored in MapActivity and, for every one that
 * contains it, shows its bounds center via GeoUtils.showLocation.
 */
package es.renritec.zonablanca.Activity;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;

import es.renritec.zonablanca.util.GeoUtils;

class MapClickListener implements com.google.android.gms.maps.e {
    final MapActivity activity;

    MapClickListener(MapActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(LatLng point) {
        // No break: a point inside several polygons triggers one showLocation call per match.
        for( PolygonOptions polygon : activity.polygons){
            if(GeoUtils.isPointInPolygon(point,polygon.getPoints())){
                GeoUtils.showLocation(activity,activity.getCenter(polygon.getPoints()));
            }
        }
    }
}
