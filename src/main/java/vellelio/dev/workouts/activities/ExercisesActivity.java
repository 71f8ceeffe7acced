/*
 * Shows a toolbar with an Up arrow and a tab strip over a ViewPager whose pages come from
 * ExercisesPagerAdapter. The "muscle_name" string extra is passed to the adapter unchanged. The
 * tab strip is wired to the pager so that selecting a tab and swiping stay in step.
 */
package vellelio.dev.workouts.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import exercises.ExercisesPagerAdapter;

import vellelio.dev.fivedaysgymtable.R;

/**
 * The three exercise sections (Gym, Home, Stretches) as tabs over a ViewPager.
 */
public class ExercisesActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercises);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        TextView heading = findViewById(R.id.toolbar_title);
        // The typeface file path is read from the font string resource, so every screen that uses
        // that resource gets the same font.
        heading.setTypeface(Typeface.createFromAsset(getAssets(),
                getString(R.string.font)));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new ExercisesPagerAdapter(this, getSupportFragmentManager(),
                getIntent().getStringExtra("muscle_name")));
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow acts like the back button and consumes the event.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
