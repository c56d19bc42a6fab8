/*
 * A dialog button handler that calls savePosition on the held MainActivity, whatever button fired.
 */
package es.renritec.zonablanca.Activity;

import android.content.DialogInterface;

class DialogOkListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    DialogOkListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        activity.savePosition();
    }
}
