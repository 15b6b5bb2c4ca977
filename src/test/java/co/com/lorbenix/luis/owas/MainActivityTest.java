/*
 * Robolectric tests for MainActivity: the fab cycling through its seven messages in Snackbars, the
 * toolbar info item opening AboutActivity, and the evaluate button starting SecondActivity. Each
 * test gets a fully set-up activity from the field initializer, clicks a view, then reads the
 * result from the view tree or from the shadow's record of started intents.
 */
package co.com.lorbenix.luis.owas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a new test instance per method, so every test starts from a freshly created,
     * started and resumed activity with no earlier clicks.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void fabShowsTheSevenFactsInTurnAndWraps() {
        assertEquals(7, activity.messages.length);
        View fab = activity.findViewById(R.id.fab);
        // Eight clicks cover all seven messages plus one more; click 7 must show messages[7 % 7],
        // which is messages[0], proving the sequence wraps.
        for (int click = 0; click < 8; click++) {
            fab.performClick();
            assertEquals(activity.messages[click % 7], shownSnackbarText(fab));
        }
    }

    @Test
    public void infoMenuItemOpensAboutWithUpArrow() {
        // Drains queued main-thread work before the toolbar menu is read, so the info item is
        // there to be found.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.info, 0);
        // Robolectric records the intent instead of launching it, so the test builds AboutActivity
        // itself from that intent below.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());

        AppCompatActivity about = Robolectric.buildActivity(AboutActivity.class, started).setup().get();
        ViewGroup content = about.findViewById(android.R.id.content);
        assertTrue(((TextView) content.getChildAt(0)).getText().toString().contains("OWAS"));
        int options = about.getSupportActionBar().getDisplayOptions();
        // Masking with DISPLAY_HOME_AS_UP checks only the up-arrow bit and ignores any other
        // display options that are set.
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, options & ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Test
    public void evaluateButtonStartsTheEvaluation() {
        activity.findViewById(R.id.btn).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The newest Snackbar is the last child of the CoordinatorLayout that holds the fab. */
    private String shownSnackbarText(View fab) {
        // Snackbar display is posted to the main looper, so it must be idled before the new bar
        // appears in the view tree.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup root = (ViewGroup) fab.getParent();
        View bar = root.getChildAt(root.getChildCount() - 1);
        return ((TextView) bar.findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
    }
}
