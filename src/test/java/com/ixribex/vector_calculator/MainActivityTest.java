/*
 * Robolectric tests that drive the vector calculator screen the way a user would: each test
 * launches MainActivity through the package's launch intent, types six numbers into the A and B
 * fields, clicks one button and compares the text in AnswerField. launch and press are the shared
 * steps that every test combines. Expected values are worked by hand, so changing number
 * formatting or the invalid message breaks these assertions.
 */
package com.ixribex.vector_calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The order here is the order in which press assigns its text arguments: A's x, y, z, then B's
     * x, y, z.
     */
    private static final int[] FIELDS = {R.id.AX, R.id.AY, R.id.AZ, R.id.BX, R.id.BY, R.id.BZ};

    /** Starts MainActivity as the launcher does, from the manifest's MAIN/LAUNCHER entry. */
    private static MainActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ixribex.vector_calculator");
        // Fails the test if the launcher entry resolves to some other activity.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start, resume and making it visible, so views
        // are laid out before any checks.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Fills AX, AY, AZ, BX, BY, BZ, presses the button and returns what AnswerField shows. */
    private static String press(MainActivity activity, int button, String... fields) {
        // fields needs at least six entries; fewer throws ArrayIndexOutOfBoundsException, and any
        // extra entries are ignored.
        for (int i = 0; i < FIELDS.length; i++) {
            ((TextView) activity.findViewById(FIELDS[i])).setText(fields[i]);
        }
        activity.findViewById(button).performClick();
        return ((TextView) activity.findViewById(R.id.AnswerField)).getText().toString();
    }

    @Test
    public void startsWithTitleAndAllViewsOnScreen() {
        MainActivity activity = launch();
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
        int[] ids = {R.id.AX, R.id.AY, R.id.AZ, R.id.BX, R.id.BY, R.id.BZ, R.id.ScalarProduct,
                R.id.CrossProduct, R.id.Angle, R.id.Addition, R.id.Subtraction, R.id.Clear, R.id.AnswerField};
        for (int id : ids) {
            View view = activity.findViewById(id);
            Rect shown = new Rect();
            // A true result means some part is on screen; the equal height also rules out a view
            // that is clipped vertically. Width is not checked.
            assertTrue(view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight());
        }
    }

    @Test
    public void scalarProduct() {
        // 1·4 + 2·5 + 3·6 = 4 + 10 + 18 = 32.
        assertEquals("32.0", press(launch(), R.id.ScalarProduct, "1", "2", "3", "4", "5", "6"));
    }

    @Test
    public void crossProduct() {
        assertEquals("[0.0, 0.0, 1.0]", press(launch(), R.id.CrossProduct, "1", "0", "0", "0", "1", "0"));
    }

    /** (1, 0, 0) × (0, 1, 0) leaves x and y at zero whatever their formulas; this checks each one. */
    @Test
    public void crossProductComponents() {
        // x = 2·6 − 3·5 = −3, y = 3·4 − 1·6 = 6, z = 1·5 − 2·4 = −3.
        assertEquals("[-3.0, 6.0, -3.0]", press(launch(), R.id.CrossProduct, "1", "2", "3", "4", "5", "6"));
    }

    @Test
    public void angle() {
        assertEquals("90.00°", press(launch(), R.id.Angle, "1", "0", "0", "0", "1", "0"));
    }

    /** A right angle shows 90° for any divisor; 45° needs the dot product divided by both lengths. */
    @Test
    public void angleDividesByBothLengths() {
        // Dot product 2, lengths 2 and √2, so cos = 2/(2√2) = 1/√2, which is 45°. Dividing by 2
        // alone would give cos 1, which is 0°.
        assertEquals("45.00°", press(launch(), R.id.Angle, "2", "0", "0", "1", "1", "0"));
    }

    @Test
    public void addition() {
        assertEquals("[5.0, 7.0, 9.0]", press(launch(), R.id.Addition, "1", "2", "3", "4", "5", "6"));
    }

    @Test
    public void subtraction() {
        assertEquals("[-3.0, -3.0, -3.0]", press(launch(), R.id.Subtraction, "1", "2", "3", "4", "5", "6"));
    }

    @Test
    public void clearEmptiesFieldsAndAnswer() {
        MainActivity activity = launch();
        // Fills the fields and an answer first, so Clear has something to empty.
        press(activity, R.id.Addition, "1", "2", "3", "4", "5", "6");
        activity.findViewById(R.id.Clear).performClick();
        for (int id : FIELDS) {
            assertEquals("", ((TextView) activity.findViewById(id)).getText().toString());
        }
        assertEquals("", ((TextView) activity.findViewById(R.id.AnswerField)).getText().toString());
    }

    /** Each computing button has its own copy of the check: each is pressed with each bad text in each field. */
    @Test
    public void invalidFieldShowsInvalidMessage() {
        // One activity serves all 150 presses (5 buttons × 6 fields × 5 texts); press rewrites all
        // six fields each time, so no text carries over.
        MainActivity activity = launch();
        int[] buttons = {R.id.ScalarProduct, R.id.CrossProduct, R.id.Angle, R.id.Addition, R.id.Subtraction};
        for (int button : buttons) {
            for (int field = 0; field < FIELDS.length; field++) {
                for (String text : new String[] {"", ".", "-", ",", "-."}) {
                    String[] fields = {"1", "2", "3", "4", "5", "6"};
                    fields[field] = text;
                    assertEquals(activity.getString(R.string.invalid), press(activity, button, fields));
                }
            }
        }
    }
}
