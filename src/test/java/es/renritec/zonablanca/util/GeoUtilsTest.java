/*
 * Checks ray casting against a concave U-shaped zone, where the crossing count differs between the
 * solid parts and the notch.
 */
package es.renritec.zonablanca.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GeoUtilsTest {

    @Test
    public void pointInPolygonOnAConcaveZone() {
        // A U shape: its notch opens northwards between longitudes 1 and 2.
        List<LatLng> zone = Arrays.asList(new LatLng(0, 0), new LatLng(3, 0), new LatLng(3, 1),
                new LatLng(1, 1), new LatLng(1, 2), new LatLng(3, 2), new LatLng(3, 3), new LatLng(0, 3));
        // Below the notch: the eastward ray crosses only the edge at longitude 3, so the point is
        // inside.
        assertTrue(GeoUtils.isPointInPolygon(new LatLng(0.5, 1.5), zone));
        // Crosses the edges at longitudes 1, 2 and 3: three crossings, inside.
        assertTrue(GeoUtils.isPointInPolygon(new LatLng(2, 0.5), zone));
        // In the notch: crosses the edges at longitudes 2 and 3, an even count, so outside.
        assertFalse(GeoUtils.isPointInPolygon(new LatLng(2, 1.5), zone));
        assertFalse(GeoUtils.isPointInPolygon(new LatLng(5, 5), zone));
    }
}
