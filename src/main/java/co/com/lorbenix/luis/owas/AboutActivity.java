/*
 * Displays a fixed about layout and turns on the action bar's up arrow, with no other behavior.
 */
package co.com.lorbenix.luis.owas;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity
{

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.about);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
