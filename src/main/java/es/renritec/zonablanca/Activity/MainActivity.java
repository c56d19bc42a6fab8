/*
 * Wires the main screen's buttons to the map, to a GPS position kept in the activity's private
 * preferences, and to four donation products bought through BillingHelper. Billing setup and the
 * ad load both start in onCreate before any button is wired. savePosition writes the latitude and
 * longitude keys that showPosition reads back, so the two methods must keep the same key names.
 */
package es.renritec.zonablanca.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.maps.model.LatLng;

import es.renritec.zonablanca.R;
import es.renritec.zonablanca.billing.BillingHelper;
import es.renritec.zonablanca.util.GeoUtils;

/**
 * Main screen: opens the zones map, saves and shows the user's position, takes donations and
 * shows an interstitial ad once it is loaded.
 */
public class MainActivity extends Activity {

    /**
     * Created once in onCreate and shared by all four donation buttons.
     */
    BillingHelper billingHelper;
    /**
     * Package-visible so tests can check whether the ad was shown.
     */
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        billingHelper = new BillingHelper(this);
        // BillingHelper.startSetup calls this listener before it returns, so setup has finished by
        // the next line.
        billingHelper.startSetup(new SetupFinishedListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        // The listener is set before loadAd so that the load outcome reaches it.
        interstitialAd.loadAd();

        findViewById(R.id.open_map).setOnClickListener(v -> startActivity(new Intent(this, MapActivity.class)));
        // The tap itself saves nothing; the choice goes to the dialog's OK and cancel listeners.
        findViewById(R.id.save_position).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(R.string.save_question)
                .setPositiveButton(android.R.string.ok, new DialogOkListener(this))
                .setNegativeButton(android.R.string.cancel, new DialogDismissListener(this))
                .show());
        findViewById(R.id.show_position).setOnClickListener(v -> showPosition());
        // Each button passes its own product id, which must match a product known to the store;
        // BillingHelper builds a Purchase only when the store answers RESULT_OK.
        findViewById(R.id.one_beer).setOnClickListener(v -> billingHelper.launchPurchaseFlow("one_beer", new OneBeerPurchaseListener(this)));
        findViewById(R.id.two_beers).setOnClickListener(v -> billingHelper.launchPurchaseFlow("two_beers", new TwoBeersPurchaseListener(this)));
        findViewById(R.id.five_beers).setOnClickListener(v -> billingHelper.launchPurchaseFlow("five_beers", new FiveBeersPurchaseListener(this)));
        findViewById(R.id.ten_beers).setOnClickListener(v -> billingHelper.launchPurchaseFlow("ten_beers", new TenBeersPurchaseListener(this)));
    }

    /**
     * Stores the device's last known position; with none known, only says so.
     */
    void savePosition() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Only the GPS provider's cached fix is read and no new fix is requested, so a device with
        // no cached GPS fix gets null.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            Toast.makeText(this, R.string.no_location, Toast.LENGTH_SHORT).show();
            return;
        }
        // Stored as strings because SharedPreferences has no double type; both keys go in one
        // edit.
        getPreferences(MODE_PRIVATE).edit()
                .putString("latitude", String.valueOf(location.getLatitude()))
                .putString("longitude", String.valueOf(location.getLongitude()))
                .apply();
        Toast.makeText(this, R.string.position_saved, Toast.LENGTH_SHORT).show();
    }

    void showPosition() {
        SharedPreferences preferences = getPreferences(MODE_PRIVATE);
        // Checking latitude alone is enough because savePosition always writes both keys together.
        if (!preferences.contains("latitude")) {
            Toast.makeText(this, R.string.no_saved_position, Toast.LENGTH_SHORT).show();
            return;
        }
        // String.valueOf gives a form that parses back to the same double, so a saved 40.41, -3.7
        // comes back exactly and opens geo:40.41,-3.7.
        GeoUtils.showLocation(this, new LatLng(Double.parseDouble(preferences.getString("latitude", null)),
                Double.parseDouble(preferences.getString("longitude", null))));
    }

    /**
     * Needs interstitialAd, which is created in onCreate.
     */
    void showAd() {
        interstitialAd.show();
    }
}
