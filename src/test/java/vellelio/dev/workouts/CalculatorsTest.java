/*
 * Drives the BMI, calorie-need and ideal-weight screens through their real views under
 * Robolectric. Small helpers type into EditTexts, click the calculate button, and read back either
 * a result TextView or a field's error. Each test starts one activity and reuses it for many
 * inputs. A field's error therefore stays shown until a later calculation replaces it or the test
 * clears it with setError(null). The comments work out each expected figure from the formula the
 * screen is checked against.
 */
package vellelio.dev.workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vellelio.dev.fivedaysgymtable.R;
import vellelio.dev.workouts.activities.BMIActivity;
import vellelio.dev.workouts.activities.CaloriesNeeded;
import vellelio.dev.workouts.activities.PerfectWeight;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest extends AppTestSupport {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns null when the field shows no error, which the assertNull checks depend on.
     */
    private static CharSequence error(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getError();
    }

    /**
     * Types the weight and then the height before clicking, so the band that is read back reflects
     * both inputs.
     */
    private static String bmiBand(BMIActivity activity, String weight, String height) {
        type(activity, R.id.weightedit, weight);
        type(activity, R.id.heightedit, height);
        activity.findViewById(R.id.calculate).performClick();
        return text(activity, R.id.result);
    }

    @Test
    public void bmiGivesBandValueProgressAndHighlightedSummary() {
        BMIActivity activity = start(BMIActivity.class, null);
        // With both fields empty, the click reports the weight field's empty-input message.
        activity.findViewById(R.id.calculate).performClick();
        assertEquals(activity.getString(R.string.weightvalidation1), error(activity, R.id.weightedit).toString());

        assertEquals(activity.getString(R.string.Normal), bmiBand(activity, "70", "175"));
        // 70 / 1.75² = 70 / 3.0625 = 22.857…, which shows to two places as 22.86.
        assertEquals("22.86", text(activity, R.id.progress));
        assertEquals(45, ((ProgressBar) activity.findViewById(R.id.progress_bar)).getProgress());
        CharSequence summary = ((TextView) activity.findViewById(R.id.fresult)).getText();
        // The summary also holds the weight range for 1.75 m from the Normal band edges: 18.5 ×
        // 3.0625 = 56.66 and 25 × 3.0625 = 76.56, shown as 56.7 and 76.6.
        assertTrue(summary.toString().contains("22.86") && summary.toString().contains("56.7") && summary.toString().contains("76.6"));
        ForegroundColorSpan[] spans = ((Spanned) summary).getSpans(0, summary.length(), ForegroundColorSpan.class);
        int start = summary.toString().indexOf("22.86");
        // The first colour span starts where the BMI text starts and is two characters long, so it
        // covers just "22" of "22.86".
        assertEquals(start, ((Spanned) summary).getSpanStart(spans[0]));
        assertEquals(start + 2, ((Spanned) summary).getSpanEnd(spans[0]));
    }

    @Test
    public void bmiBandEdgesFallInTheHigherBandAndRangesAreChecked() {
        BMIActivity activity = start(BMIActivity.class, null);
        // At 200 cm the BMI is the weight over 4.
        assertEquals(activity.getString(R.string.Thinness), bmiBand(activity, "73", "200"));
        // 74 / 4 = 18.5 is exactly the lowest Normal value, so a value on an edge lands in the
        // higher band. Likewise 100, 120, 140 and 160 give 25, 30, 35 and 40.
        assertEquals(activity.getString(R.string.Normal), bmiBand(activity, "74", "200"));
        assertEquals(activity.getString(R.string.gain), bmiBand(activity, "100", "200"));
        assertEquals(activity.getString(R.string.Grade1), bmiBand(activity, "120", "200"));
        assertEquals(activity.getString(R.string.Grade2), bmiBand(activity, "140", "200"));
        assertEquals(activity.getString(R.string.Grade3), bmiBand(activity, "160", "200"));

        // 29 kg is below the accepted weight range and gets the second weight message.
        bmiBand(activity, "29", "200");
        assertEquals(activity.getString(R.string.weightvalidation2), error(activity, R.id.weightedit).toString());
        // Clears the height and the weight's old error, so the next check can prove that 250 kg
        // raises no weight error.
        type(activity, R.id.heightedit, "");
        ((EditText) activity.findViewById(R.id.weightedit)).setError(null);
        // 250 kg leaves the weight error null, so 250 is inside the range. The empty height then
        // gets the first height message.
        bmiBand(activity, "250", "");
        assertNull(error(activity, R.id.weightedit));
        assertEquals(activity.getString(R.string.heightvalidation1), error(activity, R.id.heightedit).toString());
        // 251 cm is above the accepted height range.
        bmiBand(activity, "250", "251");
        assertEquals(activity.getString(R.string.heightvalidation2), error(activity, R.id.heightedit).toString());
        // A decimal is taken, and a number too long for an int is out of range.
        assertEquals(activity.getString(R.string.Normal), bmiBand(activity, "70.5", "175"));
        // 12345678901 is larger than Integer.MAX_VALUE (2147483647).
        bmiBand(activity, "12345678901", "175");
        assertEquals(activity.getString(R.string.weightvalidation2), error(activity, R.id.weightedit).toString());
        // 22.857 rounded to two decimals is 22.86; the delta of 0 demands an exact double.
        assertEquals(22.86, BMIActivity.roundTo(22.857, 2), 0);
    }

    /**
     * Gender and level are spinner positions. Gender 0 is the male formula and 1 the female one.
     * Levels 0 to 4 use the factors 1.2, 1.375, 1.55, 1.725 and 1.9.
     */
    private static String calories(CaloriesNeeded activity, String age, String weight, String height, int gender, int level) {
        type(activity, R.id.ageedit, age);
        type(activity, R.id.weightedit, weight);
        type(activity, R.id.heightedit, height);
        ((Spinner) activity.findViewById(R.id.gender_spinner)).setSelection(gender);
        ((Spinner) activity.findViewById(R.id.activity_spinner)).setSelection(level);
        activity.findViewById(R.id.calculate).performClick();
        return text(activity, R.id.result);
    }

    /**
     * Builds the exact result line the screen is expected to show for a given whole-number need.
     */
    private static String need(CaloriesNeeded activity, int calories) {
        return activity.getString(R.string.neededCals) + calories + activity.getString(R.string.calories);
    }

    @Test
    public void caloriesGiveTheRoundedNeedAndFourTargets() {
        CaloriesNeeded activity = start(CaloriesNeeded.class, null);
        // 10 x 70 + 6.25 x 175 - 5 x 30 + 5 = 1648.75, x 1.2 = 1978.5, to the nearest 50: 2000.
        assertEquals(need(activity, 2000), calories(activity, "30", "70", "175", 0, 0));
        String youNeed = activity.getString(R.string.youneed);
        // The four targets are the rounded need of 2000 moved by −500, −1000, +500 and +1000.
        assertEquals(activity.getString(R.string.personalmeasurs) + "\n\n"
                + youNeed + 1500 + activity.getString(R.string.calperday1) + "\n"
                + youNeed + 1000 + activity.getString(R.string.calperday2) + "\n"
                + youNeed + 2500 + activity.getString(R.string.calperday3) + "\n"
                + youNeed + 3000 + activity.getString(R.string.calperday4), text(activity, R.id.result2));
    }

    @Test
    public void caloriesFormulasFactorsRoundingAndRanges() {
        CaloriesNeeded activity = start(CaloriesNeeded.class, null);
        // Female: 1648.75 - 166 = 1482.75; the factors 1.375, 1.55, 1.725 and 1.9.
        assertEquals(need(activity, 2050), calories(activity, "30", "70", "175", 1, 1));
        // 1482.75 × 1.55 = 2298.26, which rounds to 2300.
        assertEquals(need(activity, 2300), calories(activity, "30", "70", "175", 1, 2));
        // 1482.75 × 1.725 = 2557.74, and 51.15 fifties round down to 51, giving 2550.
        assertEquals(need(activity, 2550), calories(activity, "30", "70", "175", 1, 3));
        // 1482.75 × 1.9 = 2817.22, which rounds to 2800.
        assertEquals(need(activity, 2800), calories(activity, "30", "70", "175", 1, 4));
        // Male at the top level: 1648.75 × 1.9 = 3132.63, and 62.65 fifties round to 63, giving
        // 3150.
        assertEquals(need(activity, 3150), calories(activity, "30", "70", "175", 0, 4));
        // 1125 is 22.5 fifties: the half goes up.
        assertEquals(need(activity, 1150), calories(activity, "1", "30", "102", 0, 0));

        // An empty age gets the first age message.
        calories(activity, "", "70", "175", 0, 0);
        assertEquals(activity.getString(R.string.agevalidation1), error(activity, R.id.ageedit).toString());
        // Age 101 is above the accepted age range.
        calories(activity, "101", "70", "175", 0, 0);
        assertEquals(activity.getString(R.string.agevalidation2), error(activity, R.id.ageedit).toString());
        // The calorie screen rejects a 251 kg weight, as the BMI screen does.
        calories(activity, "30", "251", "175", 0, 0);
        assertEquals(activity.getString(R.string.weightvalidation2), error(activity, R.id.weightedit).toString());
        // 99 cm is below the accepted height range.
        calories(activity, "30", "70", "99", 0, 0);
        assertEquals(activity.getString(R.string.heightvalidation2), error(activity, R.id.heightedit).toString());
        // 10 × 70.5 + 6.25 × 175.5 − 150 + 5 = 1656.88, × 1.2 = 1988.25, to the nearest 50: 2000.
        assertEquals(need(activity, 2000), calories(activity, "30", "70.5", "175.5", 0, 0));
        // An age too long for an int is reported as out of range, not as empty.
        calories(activity, "12345678901", "70", "175", 0, 0);
        assertEquals(activity.getString(R.string.agevalidation2), error(activity, R.id.ageedit).toString());
    }

    @Test
    public void perfectWeightFromHeightAndGender() {
        PerfectWeight activity = start(PerfectWeight.class, null);
        // Clicking with no height shows the first height message.
        activity.findViewById(R.id.calculate).performClick();
        assertEquals(activity.getString(R.string.heightvalidation1), error(activity, R.id.heightedit).toString());
        type(activity, R.id.heightedit, "180");
        activity.findViewById(R.id.calculate).performClick();
        // 50 + 0.9 x 27.6 = 74.84
        assertEquals(activity.getString(R.string.idealweight) + "74.8" + activity.getString(R.string.kg1), text(activity, R.id.result));
        type(activity, R.id.heightedit, "160");
        ((Spinner) activity.findViewById(R.id.gender_spinner)).setSelection(1);
        activity.findViewById(R.id.calculate).performClick();
        // Female at 160 cm: 45.5 + 0.9 × 7.6 = 52.34, shown to one place as 52.3.
        assertEquals(activity.getString(R.string.idealweight) + "52.3" + activity.getString(R.string.kg1), text(activity, R.id.result));
        // A height longer than an int can hold counts as out of range.
        type(activity, R.id.heightedit, "12345678901");
        activity.findViewById(R.id.calculate).performClick();
        assertEquals(activity.getString(R.string.heightvalidation2), error(activity, R.id.heightedit).toString());
    }
}
