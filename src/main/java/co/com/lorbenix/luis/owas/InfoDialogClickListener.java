/*
 * Closes ValoracionActivity's information dialog by cancelling it when its OK button is pressed.
 */
package co.com.lorbenix.luis.owas;

import android.content.DialogInterface;

class InfoDialogClickListener implements DialogInterface.OnClickListener {
    final ValoracionActivity activity;
    InfoDialogClickListener(ValoracionActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
