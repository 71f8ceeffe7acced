package vellelio.dev.workouts.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import app.workouts.exercises.Exercise;
import app.workouts.exercises.ExerciseViewModel;

import java.io.IOException;
import java.io.InputStream;

import vellelio.dev.fivedaysgymtable.R;

/**
 * One exercise, found by the id in the "Cat" extra: its name, picture, steps and level.
 */
public class ExerciseDetails extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_details);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        TextView heading = findViewById(R.id.toolbar_title);
        Typeface font = Typeface.createFromAsset(getAssets(),
                getString(R.string.font));
        heading.setTypeface(font);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        ExerciseViewModel model = new ViewModelProvider(this).get(ExerciseViewModel.class);
        Exercise exercise = model.findExercise(getIntent().getExtras().getInt("Cat"));
        // A plan row may name an exercise that the database does not hold: there is nothing to show.
        if (exercise == null) {
            finish();
            return;
        }
        boolean arabic = getResources().getConfiguration().locale.getLanguage().equals("ar");
        String name = arabic ? exercise.arName : exercise.imageName;
        heading.setText(name);

        TextView title = findViewById(R.id.title);
        TextView steps = findViewById(R.id.steps);
        TextView level = findViewById(R.id.level);
        title.setTypeface(font);
        steps.setTypeface(font);
        level.setTypeface(font);
        title.setText(name);
        steps.setText(arabic ? exercise.steps : exercise.enSteps);
        level.setText(getString(R.string.level) + exercise.level);
        showPicture(this, findViewById(R.id.image), exercise.imageName);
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
     * Shows assets/images/<imageName>.gif, as the adapters load it. With no name, or a missing file
     * (which is printed), the view shows no picture rather than the one it showed before.
     */
    public static void showPicture(Context context, ImageView imageView, String imageName) {
        imageView.setImageDrawable(null);
        if (imageName == null) {
            return;
        }
        try (InputStream stream = context.getAssets().open("images/" + imageName + ".gif")) {
            imageView.setImageDrawable(Drawable.createFromStream(stream, null));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
