/*
 * Estimates daily calorie needs from age, weight, height, a gender choice and an activity level,
 * then shows that figure and four adjusted intake targets. onCreate binds the views, sets the
 * asset font and fills two spinners: gender through GenderSpinnerAdapter, and activity through the
 * inner TextSpinnerAdapter, whose item ids equal positions 0 to 4. The calculate click validates
 * the inputs, computes basal metabolism with a gender-dependent constant and multiplies it by the
 * activity factor. The result passes through neededCaloriesText and calorieOptionsText, both of
 * which round to the nearest 50, and then through highlightNumbers for display.
 */
package vellelio.dev.workouts.activities;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ui.GenderSpinnerAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vellelio.dev.fivedaysgymtable.R;

public class CaloriesNeeded extends AppCompatActivity {
    public EditText weightEdit, heightEdit, ageEdit;
    public TextView weightText, heightText, ageText, activityText, resultText, optionsText;

    public Spinner genderSpinner, activitySpinner;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calories_needed);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        TextView heading = findViewById(R.id.toolbar_title);
        Typeface font = Typeface.createFromAsset(getAssets(),
                getString(R.string.font));
        heading.setTypeface(font);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        genderSpinner =
                findViewById(R.id.gender_spinner);
        // Tints the spinner background white using SRC_ATOP, so the drawable keeps its shape and
        // takes the colour.
        genderSpinner.getBackground().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

        activitySpinner =
                findViewById(R.id.activity_spinner);
        activitySpinner.getBackground().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);


        font = Typeface.createFromAsset(getAssets(),
                getString(R.string.font));
        weightText = findViewById(R.id.weighttxt);
        heightText = findViewById(R.id.heighttxt);
        ageText = findViewById(R.id.agetxt);
        weightText.setTypeface(font);
        heightText.setTypeface(font);


        activityText = findViewById(R.id.activetxt);
        resultText = findViewById(R.id.result);
        optionsText = findViewById(R.id.result2);
        resultText.setTypeface(font);
        optionsText.setTypeface(font);
        ageText.setTypeface(font);


        ((TextView)findViewById(R.id.gendertxt)).setTypeface(font);
        activityText.setTypeface(font);

        weightEdit = findViewById(R.id.weightedit);
        heightEdit = findViewById(R.id.heightedit);
        ageEdit = findViewById(R.id.ageedit);
        weightEdit.setTypeface(font);
        ageEdit.setTypeface(font);
        heightEdit.setTypeface(font);
        // The labels list and the images list are parallel: index 0 holds the male string and the
        // man drawable, and index 1 holds the female string and the woman drawable.
        ArrayList data = new ArrayList();
        data.add(getString(R.string.male));
        data.add(getResources().getString(R.string.female));

        ArrayList images = new ArrayList();
        images.add(R.drawable.man);
        images.add(R.drawable.woman);

        GenderSpinnerAdapter adapter = new GenderSpinnerAdapter(this,
                data,images);
        // set adapter to spinner
        genderSpinner.setAdapter(adapter);

        // Five activity levels in this order. Their positions 0 to 4 become the item ids that
        // select the multipliers 1.2, 1.375, 1.55, 1.725 and 1.9 in the click handler.
        ArrayList<String> activity = new ArrayList<>();

        activity.add(getString(R.string.activity1));
        activity.add(getString(R.string.activity2));
        activity.add(getString(R.string.activity3));
        activity.add(getString(R.string.activity4));
        activity.add(getString(R.string.activity5));



        // Create custom adapter object (see TextSpinnerAdapter below)
        TextSpinnerAdapter textAdapter = new TextSpinnerAdapter(this,(ArrayList)activity);
        // set adapter to spinner
        activitySpinner.setAdapter(textAdapter);



        Button calculate = (Button) findViewById(R.id.calculate);

        calculate.setTypeface(Typeface.createFromAsset(getAssets(),
                getString(R.string.font)));
        calculate.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {

                boolean isValid = false;
                // Validation runs in the order age, weight, height; the first failing check sets
                // an error on its own field only and stops there. Bounds are inclusive: age 1 to
                // 100, weight 30 to 250, height 100 to 250.
                if (ageEdit.length() == 0) {
                    ageEdit.setError(getString(R.string.agevalidation1));

                } else if (Double
                        .parseDouble(ageEdit.getText().toString()) < 1
                        || Double.parseDouble(ageEdit.getText()
                        .toString()) > 100) {
                    ageEdit.setError(getString(R.string.agevalidation2));

                } else if (weightEdit.length() == 0) {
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
                }
                else
                {
                    isValid = true;
                }

                if(isValid)
                {
                    // Sends the done editor action to each field, as if done had been pressed on
                    // the keyboard.
                    heightEdit.onEditorAction(EditorInfo.IME_ACTION_DONE);
                    weightEdit.onEditorAction(EditorInfo.IME_ACTION_DONE);
                    ageEdit.onEditorAction(EditorInfo.IME_ACTION_DONE);

                    Double weight = Double.valueOf(weightEdit.getText()
                            .toString());

                    Double height = Double.valueOf(heightEdit.getText()
                            .toString());
                    Double age = Double.valueOf(ageEdit.getText()
                            .toString());

                    // Basal metabolism (Mifflin-St Jeor) times the activity factor
                    double metabolismPlusAll = 0;
                    // Selected item id 0 adds 5 to the base value and id 1 subtracts 161; any
                    // other id returns without touching the result texts. Example with id 0,
                    // weight 70, height 175 and age 30: 700 + 1093.75 - 150 + 5 = 1648.75.
                    if (genderSpinner.getSelectedItemId() == 0) {
                        double metabolism1 = 10 * weight + 6.25 * height - 5
                                * age;
                        double metabolismPlus = metabolism1 + 5;

                        // Ids 0 to 4 pick factors from 1.2 up to 1.9, and any other id falls back
                        // to 1.2. With id 2, the example becomes 1648.75 * 1.55 = 2555.5625.
                        if (activitySpinner.getSelectedItemId() == 0) {
                            metabolismPlusAll = metabolismPlus * 1.2;
                        } else if (activitySpinner.getSelectedItemId() == 1) {
                            metabolismPlusAll = metabolismPlus * 1.375;
                        } else if (activitySpinner.getSelectedItemId() == 2) {
                            metabolismPlusAll = metabolismPlus * 1.55;
                        } else if (activitySpinner.getSelectedItemId() == 3) {
                            metabolismPlusAll = metabolismPlus * 1.725;
                        } else if (activitySpinner.getSelectedItemId() == 4) {
                            metabolismPlusAll = metabolismPlus * 1.9;
                        } else
                            metabolismPlusAll = metabolismPlus * 1.2;

                    } else if (genderSpinner.getSelectedItemId() == 1) {

                        double metabolism2 = 10 * weight + 6.25 * height - 5
                                * age;
                        // Uses the same base formula as the branch above, but subtracts 161
                        // instead of adding 5; the activity factors are identical.
                        double metabolismMinus = metabolism2 - 161;

                        if (activitySpinner.getSelectedItemId() == 0) {
                            metabolismPlusAll = metabolismMinus * 1.2 ;
                        } else if (activitySpinner.getSelectedItemId() == 1) {
                            metabolismPlusAll = metabolismMinus * 1.375 ;
                        } else if (activitySpinner.getSelectedItemId() == 2) {
                            metabolismPlusAll = metabolismMinus * 1.55 ;
                        } else if (activitySpinner.getSelectedItemId() == 3) {
                            metabolismPlusAll = metabolismMinus * 1.725;
                        } else if (activitySpinner.getSelectedItemId() == 4) {
                            metabolismPlusAll = metabolismMinus * 1.9 ;
                        } else
                            metabolismPlusAll = metabolismMinus * 1.2 ;

                    } else
                        return;

                    // Both texts are built from the same metabolismPlusAll value and are coloured
                    // by highlightNumbers before being set.
                    resultText
                            .setText(highlightNumbers(CaloriesNeeded.this, neededCaloriesText(CaloriesNeeded.this, metabolismPlusAll)));
                    optionsText.setText(highlightNumbers(CaloriesNeeded.this, calorieOptionsText(CaloriesNeeded.this, metabolismPlusAll)));
                }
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
     * An inner class, so getView can reach the activity's assets and strings for the font. Each
     * row is a spinner_style layout whose textView1 shows the string form of its item.
     */
    public final class TextSpinnerAdapter extends BaseAdapter {
        public LayoutInflater inflater;
        public ArrayList items;

        public TextSpinnerAdapter(CaloriesNeeded caloriesNeeded, ArrayList activity) {

            inflater = LayoutInflater.from(caloriesNeeded);
            items = activity;
        }

        @Override
        public final int getCount() {
            return items.size();
        }

        @Override
        public final Object getItem(int position) {

            // Returns the position rather than the list element; getView reads items directly
            // instead.
            return position;
        }

        @Override
        public final long getItemId(int position) {
            // Ids equal positions, which the click handler's getSelectedItemId comparisons against
            // 0 to 4 depend on.
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {

            SpinnerViewHolder holder;

            // A row view is inflated only when no recycled view is passed in. Its label is cached
            // in a SpinnerViewHolder stored as the view tag, and recycled views get the holder
            // back from that tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.spinner_style, null);

                holder = new SpinnerViewHolder();
                holder.label = (TextView) convertView
                        .findViewById(R.id.textView1);

                convertView.setTag(holder);

            } else {
                holder = (SpinnerViewHolder) convertView.getTag();
            }

            // The font is applied on every call, to new and recycled rows alike.
            Typeface font = Typeface.createFromAsset(getAssets(),
                    getString(R.string.font));
            holder.label.setTypeface(font);

            holder.label.setText("" + items.get(position));

            return convertView;
        }

    }

    /**
     * Holds the label of one spinner row, so recycled rows skip findViewById.
     */
    public static final class SpinnerViewHolder {
        public TextView label;
    }

    /**
     * Colours each maximal digit run red with an exclusive span, so text inserted next to a number
     * later does not take the colour. A text with no digits comes back with no spans.
     */
    public static SpannableString highlightNumbers(CaloriesNeeded needed, String text) {
        SpannableString spannable = new SpannableString(text);
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(text);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannable.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }

    public static String neededCaloriesText(CaloriesNeeded needed, double calories) {
        // Rounds to the nearest multiple of 50: 2555.56 / 50 = 51.11, which rounds to 51, and 51
        // times 50 gives 2550. Math.round on a double returns a long, which is cast to int
        // afterwards.
        int rounded = (int)(Math.round(calories/50) * 50);
        return needed.getString(R.string.neededCals) + rounded  + needed.getString(R.string.calories);
    }

    public static String calorieOptionsText(CaloriesNeeded needed, double calories) {
        // Uses the same rounding as neededCaloriesText, then lists four targets at d - 500, d -
        // 1000, d + 500 and d + 1000; for 2550 these are 2050, 1550, 3050 and 3550. The heading
        // string is followed by a blank line, and each target gets its own line.
        int d = (int)(Math.round(calories/50) * 50);
        String base = needed.getString(R.string.personalmeasurs) + "\n\n"
                + needed.getString(R.string.youneed) + (d - 500) + needed.getString(R.string.calperday1) + "\n"
                + needed.getString(R.string.youneed) + (d - 1000) + needed.getString(R.string.calperday2) + "\n"
                + needed.getString(R.string.youneed) + (d + 500) + needed.getString(R.string.calperday3) + "\n"
                + needed.getString(R.string.youneed) + (d + 1000) + needed.getString(R.string.calperday4);
        return base;
    }
}
