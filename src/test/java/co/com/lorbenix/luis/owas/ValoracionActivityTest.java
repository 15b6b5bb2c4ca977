/*
 * Robolectric tests for ValoracionActivity, which receives four answers in the "rta" int-array
 * extra. They check the values line, the category image, the highlighted posture button, and the
 * advice dialog opened by the information button. Each activity is built from an explicit intent,
 * so no earlier screen is involved.
 */
package co.com.lorbenix.luis.owas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ValoracionActivityTest {

    /**
     * Varargs lets each test pass the four answers inline; they become the int[] extra the
     * activity reads.
     */
    private static ValoracionActivity start(int... answers) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ValoracionActivity.class).putExtra("rta", answers);
        return Robolectric.buildActivity(ValoracionActivity.class, intent).setup().get();
    }

    @Test
    public void showsValuesCategoryImageAndHighlightsThePosture() {
        ValoracionActivity first = start(1, 1, 1, 1);
        // Exact match, including the double-space separators and the trailing "Categoría " with
        // nothing after it.
        assertEquals("Valoración  1  1  1  1  Categoría ", ((TextView) first.findViewById(R.id.tvValores)).getText().toString());
        assertCategoryImage(first, R.drawable.uno);
        // The highlighted button id is the posture index plus one: index 0 gives b1, and {4,3,7,3}
        // (index 251) gives b252.
        assertHighlighted(first, R.id.b1);
        // Only the matching posture button is animated; its neighbour b2 has no animation.
        assertTrue(shadowOf((Button) first.findViewById(R.id.b2)).getAnimations().isEmpty());

        ValoracionActivity last = start(4, 3, 7, 3);
        assertCategoryImage(last, R.drawable.cuatro);
        assertHighlighted(last, R.id.b252);
        // The highlighted button's label is the action category for that posture, here 4.
        assertEquals("4", ((Button) last.findViewById(R.id.b252)).getText().toString());
    }

    @Test
    public void informationButtonShowsTheCategoryAdviceUntilOk() {
        ValoracionActivity activity = start(2, 2, 4, 2);
        activity.findViewById(R.id.btnInformacion).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog message is the OwasTable advice for the category of these answers, so the two
        // must stay in step.
        assertEquals(OwasTable.getActionDescription(4), shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dismissal is processed on the main looper, so it is idled before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    private static void assertCategoryImage(ValoracionActivity activity, int drawable) {
        ImageView image = activity.findViewById(R.id.imValor);
        // Compares the drawable's source resource id, not its pixels.
        assertEquals(drawable, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    private static void assertHighlighted(ValoracionActivity activity, int id) {
        Button button = activity.findViewById(id);
        assertFalse(shadowOf(button).getAnimations().isEmpty());
        // Highlighted means both a running animation and blue text; either one alone fails the
        // check.
        assertEquals(Color.BLUE, button.getCurrentTextColor());
    }
}
