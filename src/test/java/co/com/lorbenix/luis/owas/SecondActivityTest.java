/*
 * Robolectric tests for the step-by-step questionnaire in SecondActivity. It opens on the back
 * step and moves through arms, legs and load, swapping the list contents and titles at each step.
 * After the fourth tap it starts ValoracionActivity with the chosen answers. Helpers tap list
 * rows, press back, and check the subtitle, title text and row count of each step.
 */
package co.com.lorbenix.luis.owas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

    private final SecondActivity activity = Robolectric.buildActivity(SecondActivity.class).setup().get();
    /**
     * Looked up once per test instance; the same ListView is reused across steps, with only its
     * adapter contents changing.
     */
    private final ListView listView = activity.findViewById(R.id.listView);

    @Test
    public void opensOnTheBackStep() {
        assertStep("ESPALDA", 4);
        View last = row(3);
        assertEquals("Espalda Doblada con Giro", text(last, R.id.tvTitulo));
        assertEquals("Existe flexión del tronco y giro (o inclinación) de forma simultánea", text(last, R.id.tvDescripcion));
    }

    @Test
    public void eachTapAnswersAStepAndTheFourthStartsTheResult() {
        tap(1);
        assertStep("BRAZOS", 3);
        assertEquals("Los dos brazos elevados", text(row(2), R.id.tvTitulo));
        tap(2);
        assertStep("PIERNAS", 7);
        tap(6);
        assertStep("CARGA", 3);
        assertEquals("Más de 20 kg", text(row(2), R.id.tvTitulo));
        // After three answers nothing has been started, so the result activity only follows the
        // fourth tap.
        assertNull(shadowOf(activity).getNextStartedActivity());
        tap(0);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ValoracionActivity.class.getName(), started.getComponent().getClassName());
        // Each answer is the tapped position plus one, in step order: back 1→2, arms 2→3, legs
        // 6→7, load 0→1.
        assertArrayEquals(new int[] {2, 3, 7, 1}, started.getIntArrayExtra("rta"));
    }

    @Test
    public void backKeyStepsBackAndClosesOnTheFirstStep() {
        tap(0);
        tap(0);
        // Keys other than back are not consumed and leave the current step unchanged.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertStep("PIERNAS", 7);
        pressBack();
        assertStep("BRAZOS", 3);
        pressBack();
        assertStep("ESPALDA", 4);
        // Back on later steps only steps back; the activity finishes only when back is pressed on
        // the first step.
        assertFalse(activity.isFinishing());
        pressBack();
        assertTrue(activity.isFinishing());
    }

    private void tap(int position) {
        // The id argument is simply the position; the rows here are identified by position alone.
        listView.performItemClick(row(position), position, position);
    }

    private void pressBack() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private View row(int position) {
        // Asks the adapter for a new row view with no recycled view, so its text reflects the
        // current step even if the list has not been laid out.
        return listView.getAdapter().getView(position, null, listView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * A step is recognised by three things together: the toolbar subtitle, the title TextView
     * ("VALORACIÓN " plus the body part) and the adapter's row count.
     */
    private void assertStep(String bodyPart, int rows) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar2);
        assertEquals(bodyPart, toolbar.getSubtitle().toString());
        assertEquals("VALORACIÓN " + bodyPart, ((TextView) activity.findViewById(R.id.tvNombreEvaluacion)).getText().toString());
        assertEquals(rows, listView.getAdapter().getCount());
    }
}
