/*
 * Shows MainActivity's messages one per click in a long Snackbar, stepping through them with the
 * activity's shared index.
 */
package co.com.lorbenix.luis.owas;

import android.support.design.widget.Snackbar;
import android.view.View;

class SnackbarClickListener implements  View.OnClickListener{
    final MainActivity activity;
    SnackbarClickListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Snackbar.make(v, activity.messages[activity.index], Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
        activity.index++;
        // Wraps the index to 0 after the last message, so with 3 messages the clicks show 0, 1, 2,
        // then 0 again.
        if(activity.index >=activity.messages.length){
            activity.index=0;
        }
    }
}
