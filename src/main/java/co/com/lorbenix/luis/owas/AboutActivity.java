package co.com.lorbenix.luis.owas;

import android.os.Bundle;
import android.support.v7.a.v;

public class AboutActivity extends v
{

    public AboutActivity()
    {
    }

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.about);
        // Android requires the super call and throws if it is skipped.
        f().a(true);
    }
}
