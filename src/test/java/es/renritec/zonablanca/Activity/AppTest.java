/*
 * Robolectric tests drive the app from its launcher intent. Loading opens MainActivity from
 * another thread, so startApp polls for the started intent. The billing service's switches are
 * static and would otherwise carry over between tests, so unpaidStore resets them before each
 * test. Map tests take the GoogleMap from the fragment, feed it taps, and check the camera, the
 * zones drawn and the geo intent that a tap starts.
 */
package es.renritec.zonablanca.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.android.vending.billing.InAppBillingService;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;

import es.renritec.zonablanca.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Must match, word for word, the toast shown after a paid purchase.
     */
    private static final String THANKS = "Gracias por ayudarnos a crecer =)";

    @Before
    public void unpaidStore() {
        // Needed because a test sets supported to false and another sets paying to true.
        InAppBillingService.setSupported(true);
        InAppBillingService.setPaying(false);
    }

    /** Starts the app from its launcher intent and waits for LoadingThread to open the main screen. */
    private MainActivity startApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume, which starts LoadingThread.
        Activity loading = Robolectric.buildActivity(launcher, launch).setup().get();
        Intent next = shadowOf(loading).getNextStartedActivity();
        // The main screen must not open at once; the loading screen shows first.
        assertNull(next);
        // Polls up to 50 times at 100 ms, about 5 seconds; if next is still null after that,
        // next.getComponent() below throws a NullPointerException.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(loading).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns null when the click started no activity, which tests use to assert that nothing
        // opened.
        return shadowOf(activity).getNextStartedActivity();
    }

    private MapActivity openMap() throws Exception {
        return Robolectric.buildActivity(MapActivity.class, click(startApp(), R.id.open_map)).setup().get();
    }

    private static GoogleMap mapOf(MapActivity activity) {
        // An array lets the lambda store the map; the MapFragment used here calls back before
        // getMapAsync returns, so map[0] is set by the return.
        GoogleMap[] map = new GoogleMap[1];
        ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        return map[0];
    }

    @Test
    public void startShowsLoadingThenTheMainScreenWhoseButtonOpensTheMap() throws Exception {
        assertEquals(MapActivity.class.getName(), click(startApp(), R.id.open_map).getComponent().getClassName());
    }

    @Test
    public void mapOpensOnMadridWithTheColouredZones() throws Exception {
        MapActivity activity = openMap();
        GoogleMap map = mapOf(activity);
        // Delta 0 means the camera target must equal these coordinates exactly.
        assertEquals(40.435246, map.camera.target.latitude, 0);
        assertEquals(-3.694773, map.camera.target.longitude, 0);
        assertEquals(12, map.camera.zoom, 0);
        // Index 0 is the first zone added and index 25 the last.
        assertEquals(26, map.polygons.size());
        assertEquals(activity.getColor(R.color.blue_60), map.polygons.get(0).fillColor);
        assertEquals(activity.getColor(R.color.base_table19), map.polygons.get(25).strokeColor);
    }

    @Test
    public void tapInsideAZoneShowsItsCentreAndOutsideShowsNothing() throws Exception {
        MapActivity activity = openMap();
        GoogleMap map = mapOf(activity);
        // This point lies outside every zone, so no activity may start.
        map.click(new LatLng(40.0, -3.0));
        assertNull(shadowOf(activity).getNextStartedActivity());
        map.click(new LatLng(40.449, -3.714));
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shown.getAction());
        String[] point = shown.getData().getSchemeSpecificPart().split(",");
        // The tapped zone's centre, compared within 1e-9 because it is computed in doubles.
        assertEquals(40.4502465, Double.parseDouble(point[0]), 1e-9);
        assertEquals(-3.715269, Double.parseDouble(point[1]), 1e-9);
        // A tap starts exactly one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static void answerSaveDialog(MainActivity main, int button) {
        main.findViewById(R.id.save_position).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Runs the main-looper tasks posted by the clicks before the test checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void positionIsSavedOnOkOnlyAndShownAgain() throws Exception {
        MainActivity main = startApp();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(40.41);
        location.setLongitude(-3.7);
        // The cached GPS fix that savePosition reads.
        shadowOf(main.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        // Cancel first: nothing may be stored, so show_position starts nothing and toasts
        // no_saved_position.
        answerSaveDialog(main, AlertDialog.BUTTON_NEGATIVE);
        assertNull(click(main, R.id.show_position));
        assertEquals(main.getString(R.string.no_saved_position), ShadowToast.getTextOfLatestToast());
        answerSaveDialog(main, AlertDialog.BUTTON_POSITIVE);
        // String.valueOf keeps 40.41 and -3.7 exactly as set.
        assertEquals("geo:40.41,-3.7", click(main, R.id.show_position).getDataString());
    }

    @Test
    public void withNoKnownLocationNothingIsSaved() throws Exception {
        MainActivity main = startApp();
        // No location was set, so OK stores nothing and only toasts no_location.
        answerSaveDialog(main, AlertDialog.BUTTON_POSITIVE);
        assertEquals(main.getString(R.string.no_location), ShadowToast.getTextOfLatestToast());
        assertNull(click(main, R.id.show_position));
    }

    @Test
    public void eachBeerButtonBuysItsProductAndThanksWhenPaid() throws Exception {
        MainActivity main = startApp();
        // Set after startApp so setup ran in the default state; buy now returns RESULT_OK.
        InAppBillingService.setPaying(true);
        for (int id : new int[] {R.id.one_beer, R.id.two_beers, R.id.five_beers, R.id.ten_beers}) {
            // Reset so the assertion checks this button's toast, not one left from the previous
            // button.
            ShadowToast.reset();
            click(main, id);
            assertEquals(THANKS, ShadowToast.getTextOfLatestToast());
        }
        // A paid purchase logs nothing under the BILLING tag.
        assertTrue(ShadowLog.getLogsForTag("BILLING").isEmpty());
    }

    @Test
    public void unpaidPurchaseThanksNobodyAndAFailedSetupIsLogged() throws Exception {
        // Set before startApp because setup runs in MainActivity.onCreate.
        InAppBillingService.setSupported(false);
        MainActivity main = startApp();
        assertTrue(ShadowLog.getLogsForTag("BILLING").get(0).msg.startsWith("Problem setting up In-app Billing"));
        click(main, R.id.one_beer);
        // An unpaid purchase shows no toast at all.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void mainScreenLoadsAndShowsTheInterstitialAd() throws Exception {
        // True right after startApp with no wait, because the ad load completes during onCreate.
        assertTrue(startApp().interstitialAd.isShown());
    }
}
