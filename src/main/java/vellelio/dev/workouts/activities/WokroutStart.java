/*
 * Steps through the exercises of one plan day, showing each one's title, reps, sets and picture.
 * onCreate loads the day's list through the repository DAO of SessionViewModel and shows the first
 * entry. Each tap on next advances position and calls showCurrent. showCurrent finishes the
 * activity once position passes the last entry; otherwise it looks up the picture through
 * ExerciseViewModel.
 */
package vellelio.dev.workouts.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import app.workouts.exercises.Exercise;
import app.workouts.exercises.ExerciseDetail;
import app.workouts.exercises.ExerciseDetailQueries;
import app.workouts.exercises.ExerciseViewModel;
import app.workouts.exercises.SessionViewModel;

import java.util.List;

import vellelio.dev.fivedaysgymtable.R;

/**
 * The workout of the day in the "Cat" extra, one exercise at a time; after the last one the
 * screen closes.
 */
public class WokroutStart extends AppCompatActivity {
    public List<ExerciseDetail> exercises;
    /**
     * Index into exercises; it starts at 0 and only grows. As a plain field it is not saved, so a
     * recreated activity starts again at the first exercise.
     */
    public int position;
    public TextView title, reps, sets;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wokrout_start);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        TextView heading = findViewById(R.id.toolbar_title);
        Typeface font = Typeface.createFromAsset(getAssets(),
                getString(R.string.font));
        heading.setTypeface(font);
        heading.setText(getIntent().getExtras().getString("Name"));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        title = findViewById(R.id.title);
        reps = findViewById(R.id.reps);
        sets = findViewById(R.id.sets);
        title.setTypeface(font);
        reps.setTypeface(font);
        sets.setTypeface(font);

        SessionViewModel model = new ViewModelProvider(this).get(SessionViewModel.class);
        // The DAO, held as an Object, is cast to the detail query interface and queried with the
        // "Cat" extra; an absent key reads as 0.
        exercises = ((ExerciseDetailQueries) model.repository.dao).exerciseDetailsForDay(getIntent().getExtras().getInt("Cat"));

        Button next = findViewById(R.id.next_btn);
        next.setTypeface(font);
        next.setOnClickListener(v -> {
            position++;
            showCurrent();
        });
        showCurrent();
    }

    public final void showCurrent() {
        // With four exercises, the fourth tap makes position 4, which is not below the size, so
        // the screen closes; an empty list closes it straight from onCreate.
        if (position >= exercises.size()) {
            finish();
            return;
        }
        ExerciseDetail detail = exercises.get(position);
        boolean arabic = getResources().getConfiguration().locale.getLanguage().equals("ar");
        title.setText(arabic ? detail.titleAr : detail.titleEn);
        reps.setText(getString(R.string.reps) + detail.reps);
        sets.setText(getString(R.string.sets) + detail.sets);
        // ViewModelProvider hands back the same ExerciseViewModel for this activity on each call,
        // so repeated lookups reuse one instance.
        ExerciseViewModel exerciseModel = new ViewModelProvider(this).get(ExerciseViewModel.class);
        Exercise exercise = exerciseModel.findExercise(detail.exerciseId);
        ExerciseDetails.showPicture(this, findViewById(R.id.image), exercise != null ? exercise.imageName : null);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
