package es.renritec.zonablanca.Activity;

import android.app.Activity;
import android.os.Bundle;

import es.renritec.zonablanca.R;

/**
 * Launcher activity: shows the loading screen while a LoadingThread waits to open MainActivity.
 */
public class Loading extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading);
        new LoadingThread(this).start();
    }
}
