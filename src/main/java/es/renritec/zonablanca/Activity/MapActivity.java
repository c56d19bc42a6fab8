/*
 * Shows a Google Map centred on a fixed point, draws 26 hand-coded colored polygons, then
 * registers a MapClickListener built on this activity. onCreate sets the layout and asks for the
 * map asynchronously, so all map work waits for onMapReady. onMapReady builds each PolygonOptions,
 * stores them in order in the polygons field, then adds each to the map. Those stored options are
 * the state shared with MapClickListener, which walks them to test a point and uses getCenter to
 * pick a location to show. Many neighbouring polygons repeat border vertices exactly, so moving a
 * shared border means editing both lists.
 */
package es.renritec.zonablanca.Activity;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolygonOptions;

import es.renritec.zonablanca.R;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends Activity implements OnMapReadyCallback {


    /**
     * Holds the PolygonOptions built in onMapReady, not the drawn polygons.
     */
    List<PolygonOptions> polygons = new ArrayList<>();

    /**
     * Returns the center of the smallest LatLngBounds that holds every point, which is the middle
     * of that box rather than an area-weighted centroid. Example: (40.0,-3.0), (40.2,-3.4) and
     * (40.1,-3.1) give bounds 40.0..40.2 by -3.4..-3.0 and the center (40.1,-3.2).
     * MapClickListener passes a polygon's vertex list here.
     */
    LatLng getCenter(List<LatLng> coords){
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (int i = 0; i < coords.size(); i++) {
            bounds.include(coords.get(i));
        }
        // build() throws IllegalStateException when no point was included, so an empty list fails
        // here instead of yielding a default.
        return bounds.build().getCenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or the lookup below finds no R.id.map fragment and
        // mapFragment is null.
        this.setContentView(R.layout.map_activity);

        // The cast assumes the R.id.map fragment is a MapFragment; getMapAsync then calls
        // onMapReady on this activity once the map is ready.
        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    /**
     * Builds all 26 option objects, stores them, adds them to the map and only then registers the
     * click listener, so the listener always finds the stored list filled.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        // The camera target; the CameraUpdate built below zooms onto it at level 12.
        LatLng latlng = new LatLng(40.435246, -3.694773);

        googleMap.a(true);
        googleMap.a(CameraUpdateFactory.newLatLngZoom(latlng, 12));

        // Five vertices, without repeating the first; the Maps API closes each outline from the
        // last vertex back to the first. The edge (40.452460,-3.721987)–(40.446863,-3.717882)
        // reappears in p26, and blue_60 is used again by p18. Each option passes one color
        // resource to both its a and b calls.
        PolygonOptions p1 = new PolygonOptions()
                .add(
                        new LatLng(40.447397,-3.708551),
                        new LatLng(40.454582,-3.713185),
                        new LatLng(40.452460,-3.721987),
                        new LatLng(40.446863,-3.717882),
                        new LatLng(40.445911,-3.714816)
                )
                .a(getResources().getColor(R.color.blue_60))
                .b(getResources().getColor(R.color.blue_60));

        // Four vertices; the first, (40.454712,-3.713314), lies close to p1's
        // (40.454582,-3.713185) but not on it, so p1 and p2 share no exact vertex.
        PolygonOptions p2 = new PolygonOptions()
                .add(
                        new LatLng(40.454712,-3.713314),
                        new LatLng(40.462288,-3.708336),
                        new LatLng(40.468230,-3.713314),
                        new LatLng(40.460982,-3.724644)
                )
                .a(getResources().getColor(R.color.green_60))
                .b(getResources().getColor(R.color.green_60));

        // Eight vertices, the most of any polygon here; it ends at (40.468507,-3.713441), near
        // p2's (40.468230,-3.713314) without matching it.
        PolygonOptions p3 = new PolygonOptions()
                .add(
                        new LatLng(40.478856,-3.716447),
                        new LatLng(40.479705,-3.715546),
                        new LatLng(40.482382,-3.717391),
                        new LatLng(40.479704,-3.723440),
                        new LatLng(40.475804,-3.721382),
                        new LatLng(40.474139,-3.722755),
                        new LatLng(40.465422,-3.719065),
                        new LatLng(40.468507,-3.713441)
                )
                .a(getResources().getColor(R.color.base_red_60))
                .b(getResources().getColor(R.color.base_red_60));

        // Its second and third vertices, (40.486934,-3.706703) and (40.492548,-3.711767), are
        // shared with p5, so that border must change in both.
        PolygonOptions p4 = new PolygonOptions()
                .add(
                        new LatLng(40.482365,-3.717346),
                        new LatLng(40.486934,-3.706703),
                        new LatLng(40.492548,-3.711767),
                        new LatLng(40.490720,-3.715973),
                        new LatLng(40.485694,-3.716660)
                )
                .a(getResources().getColor(R.color.base_yellow_60))
                .b(getResources().getColor(R.color.base_yellow_60));

        // Lists the p4 points last, in reverse order; base_blue_60 is used again by p14.
        PolygonOptions p5 = new PolygonOptions()
                .add(
                        new LatLng(40.490133,-3.698378),
                        new LatLng(40.492744,-3.699236),
                        new LatLng(40.495028,-3.701038),
                        new LatLng(40.492548,-3.711767),
                        new LatLng(40.486934,-3.706703)
                )
                .a(getResources().getColor(R.color.base_blue_60))
                .b(getResources().getColor(R.color.base_blue_60));

        // Its last three vertices, (40.482952,-3.684816), (40.485629,-3.684130) and
        // (40.490981,-3.686361), are p7's last three in the same order, a two-edge border.
        // base_green_60 recurs in p16.
        PolygonOptions p6 = new PolygonOptions()
                .add(
                        new LatLng(40.490198,-3.698120),
                        new LatLng(40.487195,-3.696318),
                        new LatLng(40.485172,-3.692627),
                        new LatLng(40.482952,-3.684816),
                        new LatLng(40.485629,-3.684130),
                        new LatLng(40.490981,-3.686361)
                )
                .a(getResources().getColor(R.color.base_green_60))
                .b(getResources().getColor(R.color.base_green_60));

        // After the p6 border it starts at (40.488762,-3.672714) and (40.484062,-3.673573); the
        // second is near p8's (40.483883,-3.673696) but not equal.
        PolygonOptions p7 = new PolygonOptions()
                .add(
                        new LatLng(40.488762,-3.672714),
                        new LatLng(40.484062,-3.673573),
                        new LatLng(40.482952,-3.684816),
                        new LatLng(40.485629,-3.684130),
                        new LatLng(40.490981,-3.686361)
                )
                .a(getResources().getColor(R.color.base_table4))
                .b(getResources().getColor(R.color.base_table4));

        // Its first two vertices share latitude 40.483883 and so form an east–west edge.
        // (40.473092,-3.664819) and (40.472099,-3.672738) are shared with p9; base_table7 recurs
        // in p22.
        PolygonOptions p8 = new PolygonOptions()
                .add(
                        new LatLng(40.483883,-3.673696),
                        new LatLng(40.483883,-3.670563),
                        new LatLng(40.480043,-3.667430),
                        new LatLng(40.473092,-3.664819),
                        new LatLng(40.472099,-3.672738),
                        new LatLng(40.476799,-3.674131)
                )
                .a(getResources().getColor(R.color.base_table7))
                .b(getResources().getColor(R.color.base_table7));

        // Opens with the two p8 vertices and ends with (40.466339,-3.667952) and
        // (40.466670,-3.662991), which p10 repeats.
        PolygonOptions p9 = new PolygonOptions()
                .add(
                        new LatLng(40.473092,-3.664819),
                        new LatLng(40.472099,-3.672738),
                        new LatLng(40.466339,-3.667952),
                        new LatLng(40.466670,-3.662991)
                )
                .a(getResources().getColor(R.color.base_table3))
                .b(getResources().getColor(R.color.base_table3));

        // Repeats p9's last two vertices and shares (40.456870,-3.653418) and
        // (40.453294,-3.662730) with p11; base_table11 recurs in p23.
        PolygonOptions p10 = new PolygonOptions()
                .add(
                        new LatLng(40.459519,-3.664296),
                        new LatLng(40.466339,-3.667952),
                        new LatLng(40.466670,-3.662991),
                        new LatLng(40.456870,-3.653418),
                        new LatLng(40.453294,-3.662730)
                )
                .a(getResources().getColor(R.color.base_table11))
                .b(getResources().getColor(R.color.base_table11));

        // Besides the p10 border, (40.441759,-3.648487) and (40.437200,-3.659075) reappear in p12
        // in the opposite order.
        PolygonOptions p11 = new PolygonOptions()
                .add(
                        new LatLng(40.456870,-3.653418),
                        new LatLng(40.441759,-3.648487),
                        new LatLng(40.437200,-3.659075),
                        new LatLng(40.442963,-3.659510),
                        new LatLng(40.453294,-3.662730)
                )
                .a(getResources().getColor(R.color.base_table5))
                .b(getResources().getColor(R.color.base_table5));

        // Six vertices; (40.427713,-3.646427) and (40.426079,-3.659645) are shared with p13, which
        // lists them in the opposite order.
        PolygonOptions p12 = new PolygonOptions()
                .add(
                        new LatLng(40.437200,-3.659075),
                        new LatLng(40.441759,-3.648487),
                        new LatLng(40.427713,-3.646427),
                        new LatLng(40.426079,-3.659645),
                        new LatLng(40.430914,-3.660503),
                        new LatLng(40.433854,-3.659731)
                )
                .a(getResources().getColor(R.color.base_table14))
                .b(getResources().getColor(R.color.base_table14));

        // Its last two vertices, (40.415494,-3.648916) and (40.418500,-3.658357), open p14
        // reversed.
        PolygonOptions p13 = new PolygonOptions()
                .add(
                        new LatLng(40.426079,-3.659645),
                        new LatLng(40.427713,-3.646427),
                        new LatLng(40.415494,-3.648916),
                        new LatLng(40.418500,-3.658357)
                )
                .a(getResources().getColor(R.color.base_table9))
                .b(getResources().getColor(R.color.base_table9));

        // Ends with (40.410723,-3.655439) and (40.410854,-3.662821), which p15 repeats reversed;
        // it reuses base_blue_60 from p5.
        PolygonOptions p14 = new PolygonOptions()
                .add(
                        new LatLng(40.418500,-3.658357),
                        new LatLng(40.415494,-3.648916),
                        new LatLng(40.410723,-3.655439),
                        new LatLng(40.410854,-3.662821)
                )
                .a(getResources().getColor(R.color.base_blue_60))
                .b(getResources().getColor(R.color.base_blue_60));

        // Shares its first two vertices with p14 and its last two, (40.399285,-3.659216) and
        // (40.400396,-3.667885), with p16.
        PolygonOptions p15 = new PolygonOptions()
                .add(
                        new LatLng(40.410854,-3.662821),
                        new LatLng(40.410723,-3.655439),
                        new LatLng(40.399285,-3.659216),
                        new LatLng(40.400396,-3.667885)
                )
                .a(getResources().getColor(R.color.base_table13))
                .b(getResources().getColor(R.color.base_table13));

        // Opens with the p15 border; no vertex of p16 appears in p17. Uses base_green_60, as p6
        // does.
        PolygonOptions p16 = new PolygonOptions()
                .add(
                        new LatLng(40.400396,-3.667885),
                        new LatLng(40.399285,-3.659216),
                        new LatLng(40.384871,-3.670545),
                        new LatLng(40.393729,-3.672863),
                        new LatLng(40.396344,-3.670460)
                )
                .a(getResources().getColor(R.color.base_green_60))
                .b(getResources().getColor(R.color.base_green_60));

        // From here coordinates are written "- 3.xxx"; Java reads the space-separated minus as
        // unary minus, so the longitudes stay negative. The last two vertices lie within 0.0002
        // degrees of each other.
        PolygonOptions p17 = new PolygonOptions()
                .add(
                        new LatLng(40.388499, - 3.686167),
                        new LatLng(40.383694, - 3.685051),
                        new LatLng(40.383792, - 3.691231),
                        new LatLng(40.389251, - 3.697840),
                        new LatLng(40.391049, - 3.695479),
                        new LatLng(40.390861, - 3.695544)

                )
                .a(getResources().getColor(R.color.red_60))
                .b(getResources().getColor(R.color.red_60));

        // (40.390828,-3.709191) and (40.394522,-3.704985) are shared with p19 in the opposite
        // order; blue_60 as in p1.
        PolygonOptions p18 = new PolygonOptions()
                .add(
                        new LatLng(40.388704, - 3.698633),
                        new LatLng(40.386187, - 3.700479),
                        new LatLng(40.390828, - 3.709191),
                        new LatLng(40.394522, - 3.704985),
                        new LatLng(40.393312, - 3.702710)


                )
                .a(getResources().getColor(R.color.blue_60))
                .b(getResources().getColor(R.color.blue_60));

        // Four vertices: the p18 border, then (40.395535,-3.720134) and (40.398182,-3.713482),
        // which p20 repeats reversed.
        PolygonOptions p19 = new PolygonOptions()
                .add(
                        new LatLng(40.394522, - 3.704985),
                        new LatLng(40.390828, - 3.709191),
                        new LatLng(40.395535, - 3.720134),
                        new LatLng(40.398182, - 3.713482)
                )
                .a(getResources().getColor(R.color.base_yellow_60))
                .b(getResources().getColor(R.color.base_yellow_60));

        // Uses base_red; its vertices (40.399296,-3.727718) and (40.402858,-3.722997) are shared
        // with p21 in reverse.
        PolygonOptions p20 = new PolygonOptions()
                .add(
                        new LatLng(40.398182, - 3.713482),
                        new LatLng(40.395535, - 3.720134),
                        new LatLng(40.399296, - 3.727718),
                        new LatLng(40.402858, - 3.722997),
                        new LatLng(40.400211, - 3.721624)

                 )
                .a(getResources().getColor(R.color.base_red))
                .b(getResources().getColor(R.color.base_red));

        // Opens with the p20 border and shares (40.408871,-3.730722) and (40.408789,-3.722139)
        // with p22, again reversed there.
        PolygonOptions p21 = new PolygonOptions()
                .add(
                        new LatLng(40.402858, - 3.722997),
                        new LatLng(40.399296, - 3.727718),
                        new LatLng(40.408871, - 3.730722),
                        new LatLng(40.408789, - 3.722139),
                        new LatLng(40.403822, - 3.723212)

                )
                .a(getResources().getColor(R.color.base_table1))
                .b(getResources().getColor(R.color.base_table1));

        // Shares (40.416239,-3.737503) and (40.416827,-3.723341) with p23 in reverse; base_table7
        // as in p8.
        PolygonOptions p22 = new PolygonOptions()
                .add(
                        new LatLng(40.408789, - 3.722139),
                        new LatLng(40.408871, - 3.730722),
                        new LatLng(40.416239, - 3.737503),
                        new LatLng(40.416827, - 3.723341),
                        new LatLng(40.413037, - 3.724113)

                 )
                .a(getResources().getColor(R.color.base_table7))
                .b(getResources().getColor(R.color.base_table7));

        // Shares (40.421449,-3.741873) and (40.426284,-3.733461) with p24 in reverse and reuses
        // base_table11 from p10.
        PolygonOptions p23 = new PolygonOptions()
                .add(
                        new LatLng(40.416827, - 3.723341),
                        new LatLng(40.416239, - 3.737503),
                        new LatLng(40.421449, - 3.741873),
                        new LatLng(40.426284, - 3.733461),
                        new LatLng(40.420469, - 3.722904)

                 )
                .a(getResources().getColor(R.color.base_table11))
                .b(getResources().getColor(R.color.base_table11));

        // Beyond the p23 border it shares no exact vertex with p25; its (40.434516,-3.738268) and
        // p25's (40.434385,-3.735006) are close but distinct.
        PolygonOptions p24 = new PolygonOptions()
                .add(
                        new LatLng(40.426284, - 3.733461),
                        new LatLng(40.421449, - 3.741873),
                        new LatLng(40.436737, - 3.752859),
                        new LatLng(40.434516, - 3.738268),
                        new LatLng(40.429616, - 3.736723)

                 )
                .a(getResources().getColor(R.color.base_table17))
                .b(getResources().getColor(R.color.base_table17));

        // Four vertices; p26 repeats only (40.443348,-3.731225) from it.
        PolygonOptions p25 = new PolygonOptions()
                .add(
                        new LatLng(40.434385, - 3.735006),
                        new LatLng(40.439962, - 3.738752),
                        new LatLng(40.443348, - 3.731225),
                        new LatLng(40.437619, - 3.723270)

                 )
                .a(getResources().getColor(R.color.base_table18))
                .b(getResources().getColor(R.color.base_table18));

        // Links back to p1 by repeating (40.452460,-3.721987) and (40.446863,-3.717882) in the
        // same order as p1.
        PolygonOptions p26 = new PolygonOptions()
                .add(
                        new LatLng(40.436642, - 3.721217),
                        new LatLng(40.443348, - 3.731225),
                        new LatLng(40.452460, - 3.721987),
                        new LatLng(40.446863, - 3.717882),
                        new LatLng(40.444454, - 3.719934),
                        new LatLng(40.439377, - 3.717368)
                )
                .a(getResources().getColor(R.color.base_table19))
                .b(getResources().getColor(R.color.base_table19));


        // Stored in p1..p26 order; MapClickListener walks this list in the same order when testing
        // a point.
        polygons.add(p1);
        polygons.add(p2);
        polygons.add(p3);
        polygons.add(p4);
        polygons.add(p5);
        polygons.add(p6);
        polygons.add(p7);
        polygons.add(p8);
        polygons.add(p9);
        polygons.add(p10);
        polygons.add(p11);
        polygons.add(p12);
        polygons.add(p13);
        polygons.add(p14);
        polygons.add(p15);
        polygons.add(p16);
        polygons.add(p17);
        polygons.add(p18);
        polygons.add(p19);
        polygons.add(p20);
        polygons.add(p21);
        polygons.add(p22);
        polygons.add(p23);
        polygons.add(p24);
        polygons.add(p25);
        polygons.add(p26);

        // This raw local List shadows the field for the rest of the method, so the adds below
        // collect the Polygon objects from addPolygon and the field keeps only options.
        List polygons = new ArrayList();
        polygons.add(googleMap.addPolygon(p1));
        polygons.add(googleMap.addPolygon(p2));
        polygons.add(googleMap.addPolygon(p3));
        polygons.add(googleMap.addPolygon(p4));
        polygons.add(googleMap.addPolygon(p5));
        polygons.add(googleMap.addPolygon(p6));
        polygons.add(googleMap.addPolygon(p7));
        polygons.add(googleMap.addPolygon(p8));
        polygons.add(googleMap.addPolygon(p9));
        polygons.add(googleMap.addPolygon(p10));
        polygons.add(googleMap.addPolygon(p11));
        polygons.add(googleMap.addPolygon(p12));
        polygons.add(googleMap.addPolygon(p13));
        polygons.add(googleMap.addPolygon(p14));
        polygons.add(googleMap.addPolygon(p15));
        polygons.add(googleMap.addPolygon(p16));
        polygons.add(googleMap.addPolygon(p17));
        polygons.add(googleMap.addPolygon(p18));
        polygons.add(googleMap.addPolygon(p19));
        polygons.add(googleMap.addPolygon(p20));
        polygons.add(googleMap.addPolygon(p21));
        polygons.add(googleMap.addPolygon(p22));
        polygons.add(googleMap.addPolygon(p23));
        polygons.add(googleMap.addPolygon(p24));
        polygons.add(googleMap.addPolygon(p25));
        polygons.add(googleMap.addPolygon(p26));

        // The new MapClickListener reads this activity's polygons field and getCenter, both ready
        // by now.
        googleMap.a(new MapClickListener(this));
    }
}
