/*
 * Computes an ideal body weight from a height entered in centimetres and a gender picked from a
 * spinner. onCreate binds the views and fonts, fills the spinner with male and female entries and
 * their pictures, and sets the button handler. The handler checks the height, calls idealWeight
 * and writes the result line through CaloriesNeeded.highlightNumbers.
 */
package vellelio.dev.workouts.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ui.GenderSpinnerAdapter;

import java.util.ArrayList;

import vellelio.dev.fivedaysgymtable.R;

/**
 * Ideal weight from height in centimetres and gender, by the Devine formula.
 */
public class PerfectWeight extends AppCompatActivity {
    /**
     * Views found in onCreate and read by the click handler.
     */
    public EditText heightEdit;
    public Spinner genderSpinner;
    public TextView resultText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_weight);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        TextView heading = findViewById(R.id.toolbar_title);
        Typeface font = Typeface.createFromAsset(getAssets(),
                getString(R.string.font));
        heading.setTypeface(font);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        heightEdit = findViewById(R.id.heightedit);
        genderSpinner = findViewById(R.id.gender_spinner);
        resultText = findViewById(R.id.result);
        resultText.setTypeface(font);

        // Gender id 0 is male and 1 female, as in CaloriesNeeded.
        ArrayList data = new ArrayList();
        data.add(getString(R.string.male));
        data.add(getString(R.string.female));
        ArrayList<Integer> images = new ArrayList<>();
        // Pictures are added in the same order as the labels, so position 0 pairs male with the
        // man drawable and position 1 pairs female with the woman drawable.
        images.add(R.drawable.man);
        images.add(R.drawable.woman);
        genderSpinner.setAdapter(new GenderSpinnerAdapter(this, data, images));

        Button calculate = findViewById(R.id.calculate);
        calculate.setTypeface(font);
        calculate.setOnClickListener(v -> {
            // Height is checked as in BMIActivity: 100 to 250 cm, both inclusive.
            if (heightEdit.length() == 0) {
                // An empty field gets the first validation message, and no result is computed.
                heightEdit.setError(getString(R.string.heightvalidation1));
            } else if (Double.parseDouble(heightEdit.getText().toString()) < 100
                    || Double.parseDouble(heightEdit.getText().toString()) > 250) {
                heightEdit.setError(getString(R.string.heightvalidation2));
            } else {
                // Only a selected item id of 1 picks the female constant; every other id uses the
                // male one.
                double weight = idealWeight(Double.parseDouble(heightEdit.getText().toString()),
                        genderSpinner.getSelectedItemId() == 1);
                resultText.setText(CaloriesNeeded.highlightNumbers(null,
                        getString(R.string.idealweight) + weight + getString(R.string.kg1)));
            }
        });
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Devine: 50 kg for a man, 45.5 kg for a woman, plus 0.9 kg for each cm over 152.4, rounded
     * to one decimal.
     */
    public static double idealWeight(double heightCm, boolean female) {
        // For example, a 180 cm man gives 50 + 0.9 × 27.6 = 74.84, shown as 74.8, and a 160 cm
        // woman gives 45.5 + 6.84 = 52.34, shown as 52.3. Heights under 152.4 cm subtract, so the
        // lowest allowed 100 cm man gives 2.84.
        return BMIActivity.roundTo((female ? 45.5 : 50) + 0.9 * (heightCm - 152.4), 1);
    }
}
