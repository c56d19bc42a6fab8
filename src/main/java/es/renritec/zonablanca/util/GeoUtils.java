package es.renritec.zonablanca.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class GeoUtils {

    /**
     * Ray casting on latitude and longitude: a ray from the point crosses the outline an odd
     * number of times when the point is inside. The outline closes from the last vertex to the
     * first.
     */
    public static boolean isPointInPolygon(LatLng point, List<LatLng> vertices) {
        boolean inside = false;
        for (int i = 0, j = vertices.size() - 1; i < vertices.size(); j = i++) {
            LatLng a = vertices.get(i);
            LatLng b = vertices.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < a.longitude + (point.latitude - a.latitude)
                    * (b.longitude - a.longitude) / (b.latitude - a.latitude)) {
                inside = !inside;
            }
        }
        return inside;
    }

    /**
     * Shows the point in the device's map app.
     */
    public static void showLocation(Activity activity, LatLng point) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + point.latitude + "," + point.longitude)));
    }
}
