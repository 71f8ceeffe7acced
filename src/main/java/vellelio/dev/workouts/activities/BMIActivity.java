/*
 * Computes body mass index from a typed weight and height, classifies it into one of six bands and
 * shows a summary. onCreate binds every view and applies the asset font. It then installs a click
 * handler that validates both inputs, converts height from centimetres to metres, and feeds them
 * through calculateBmi and roundTo. The band label is written to resultText first and then read
 * back into the summary string, so that order must hold. Digit runs in the summary are coloured
 * red before it is displayed.
 */
package vellelio.dev.workouts.activities;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vellelio.dev.fivedaysgymtable.R;

public class BMIActivity extends AppCompatActivity {

    public EditText weightEdit, heightEdit;
    public TextView resultText, progressText, weightLabel, heightLabel;
    public ProgressBar progressBar;
    public TextView summaryText;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setContentView must run before any findViewById below, since all the views come from
        // this layout.
        setContentView(R.layout.activity_bmiactivity);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        TextView heading = findViewById(R.id.toolbar_title);
        Typeface font = Typeface.createFromAsset(getAssets(),
                getString(R.string.font));
        heading.setTypeface(font);
        // The action bar comes from the toolbar set just above, and the null check covers the case
        // where none is attached; enabling up shows the back arrow that onOptionsItemSelected
        // handles.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Button calculate = findViewById(R.id.calculate);
        calculate.setTypeface(font);

        font = Typeface.createFromAsset(getAssets(),
                getString(R.string.font));
        weightLabel = findViewById(R.id.weighttxt);
        summaryText = findViewById(R.id.fresult);
        heightLabel = findViewById(R.id.heighttxt);
        TextView note = findViewById(R.id.note);
        weightLabel.setTypeface(font);
        heightLabel.setTypeface(font);

        progressBar = findViewById(R.id.progress_bar);
        progressText = findViewById(R.id.progress);
        weightEdit = findViewById(R.id.weightedit);
        heightEdit = findViewById(R.id.heightedit);
        resultText = findViewById(R.id.result);
        progressText.setTypeface(font);
        note.setTypeface(font);
        resultText.setTypeface(font);
        summaryText.setTypeface(font);


        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                //region validate input
                boolean isValid = false;
                // Checks run in the order weight empty, weight range, height empty, height range.
                // The first failure sets an error on that one field and leaves isValid false, so
                // nothing is computed. Ranges are inclusive, 30 to 250 for weight and 100 to 250
                // for height, so a height of 99 fails and 100 passes.
                if (weightEdit.length() == 0) {
                    weightEdit.setError(getString(R.string.weightvalidation1));
                } else if (Double
                        .parseDouble(weightEdit.getText().toString()) < 30
                        || Double.parseDouble(weightEdit.getText()
                        .toString()) > 250) {
                    weightEdit.setError(getString(R.string.weightvalidation2));
                } else if (heightEdit.length() == 0) {
                    heightEdit.setError(getString(R.string.heightvalidation1));
                } else if (Double.parseDouble(heightEdit.getText().toString()) < 100
                        || Double.parseDouble(heightEdit.getText()
                        .toString()) > 250) {
                    heightEdit.setError(getString(R.string.heightvalidation2));
                } else {
                    isValid = true;
                }

                //endregion
                if (isValid) {

                    // Sends the done editor action to both fields, as if the user had pressed done
                    // on the keyboard, before the results are shown.
                    heightEdit.onEditorAction(EditorInfo.IME_ACTION_DONE);
                    weightEdit.onEditorAction(EditorInfo.IME_ACTION_DONE);

                    double weight = Double.parseDouble(weightEdit
                            .getText().toString());
                    // Height is entered in centimetres and divided by 100 to get metres, which the
                    // BMI formula expects; for example, 175 becomes 1.75.
                    double height = (double) Double.parseDouble(heightEdit
                            .getText().toString()) / 100;

                    // Bands by upper bound are: below 18.5, below 25, below 30, below 35, below
                    // 40, and 40 or more. For weight 70 and height 175 the BMI is 70 / 3.0625 =
                    // 22.857, which falls in the second band.
                    if (calculateBmi(BMIActivity.this, weight, height) < 18.5)
                        resultText
                                .setText(getResources().getString(R.string.Thinness));
                    else if (calculateBmi(BMIActivity.this, weight, height) < 25)
                        resultText
                                .setText(getResources().getString(R.string.Normal));
                    else if (calculateBmi(BMIActivity.this, weight, height) < 30)
                        resultText
                                .setText(getResources().getString(R.string.gain));
                    else if (calculateBmi(BMIActivity.this, weight, height) < 35)
                        resultText
                                .setText(getResources().getString(R.string.Grade1));
                    else if (calculateBmi(BMIActivity.this, weight, height) < 40)
                        resultText
                                .setText(getResources().getString(R.string.Grade2));
                    else if (calculateBmi(BMIActivity.this, weight, height) >= 40)
                        resultText
                                .setText(getResources().getString(R.string.Grade3));

                    // The bar shows BMI times two, truncated to an int, so 22.857 gives 45; the
                    // bar's maximum comes from the layout.
                    progressBar.setProgress((int) (calculateBmi(BMIActivity.this, weight, height)*2));
                    // Shown with two decimals, so 22.857 is displayed as 22.86.
                    progressText.setText(roundTo(calculateBmi(BMIActivity.this, weight, height),2) + "");

                    double bmiCurrent = roundTo(calculateBmi(BMIActivity.this, weight, height), 2);

                    // Healthy weight range for BMI 18.5 - 25 at the given height
                    double h = Double.parseDouble(heightEdit.getText().toString()) / 100.0;
                    // Gives the weights that produce BMI 18.5 and 25 at this height. For 1.75 m, h
                    // squared is 3.0625, giving 56.65625 and 76.5625, which are shown as 56.7 and
                    // 76.6.
                    double minW = 18.5 * (h * h);
                    double maxW = 25.0 * (h * h);

                    // resultText must already hold the band label at this point, because the
                    // summary copies its text.
                    String base = getString(R.string.personalmeasurs) + "\n\n"
                            + getString(R.string.currentbmi) + bmiCurrent + getString(R.string.kg) + "\n"
                            + getString(R.string.bestbmi) + "\n"
                            + getString(R.string.healthstate) + resultText.getText().toString() + "\n"
                            + getString(R.string.weightadvice) + roundTo(minW, 1) + getString(R.string.kg1) + " - " + roundTo(maxW, 1) + getString(R.string.kg1);

                    // Highlighta alla siffror
                    SpannableString highlighted = new SpannableString(base);
                    // Each maximal run of digits is coloured separately, so 22.86 gets two red
                    // spans and the dot between them stays uncoloured.
                    Pattern pattern = Pattern.compile("\\d+");
                    Matcher matcher = pattern.matcher(base);
                    while (matcher.find()) {
                        int start = matcher.start();
                        int end = matcher.end();
                        highlighted.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    summaryText.setText(highlighted);


                }
            }
        });
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home and is treated as a back
        // press; other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns weight divided by the square of height, so height must already be in metres: 70 and
     * 1.75 give 22.857.
     */
    public static Double calculateBmi(BMIActivity activity, double weight, double height) {
        return weight
                / (double) (height * height);

    }
    /**
     * Scales by 10 to the power of places, rounds with Math.round, then scales back. For example,
     * 22.857 with places 2 becomes round(2285.7) = 2286, which is 22.86. A negative places value
     * throws IllegalArgumentException.
     */
    public static double roundTo(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        return Math.round(value * factor) / (double) factor;
    }
}
