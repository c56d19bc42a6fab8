/*
 * A dialog button handler that closes its dialog whichever button was pressed.
 */
package es.renritec.zonablanca.Activity;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener{
    final MainActivity activity;

    DialogDismissListener(MainActivity mainActivity){
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
