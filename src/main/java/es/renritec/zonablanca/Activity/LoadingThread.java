/*
 * A background thread that waits two seconds, then starts MainActivity from the Loading activity
 * with FLAG_ACTIVITY_CLEAR_TOP set.
 */
package es.renritec.zonablanca.Activity;

import android.content.Intent;

class LoadingThread extends Thread {
    final Loading loading;

    LoadingThread(Loading loading) {
        this.loading = loading;
    }

    @Override
    public void run() {
        try {
            // wait needs this thread object's monitor, and an interrupt during the wait skips the
            // launch entirely.
            synchronized(this) {
                wait(2000);
                Intent intent = new Intent(loading, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                loading.startActivity(intent);
            }
        }
        catch(InterruptedException ex) {

        }
    }
}
