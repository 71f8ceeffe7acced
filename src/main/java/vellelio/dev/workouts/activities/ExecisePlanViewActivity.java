/*
 * Shows the exercises of one plan day and lets the user start that workout. The day number and the
 * title arrive as the intent extras Cat and Name, and both must be present because getExtras is
 * dereferenced directly. Exercises come from a query observed with this activity as lifecycle
 * owner, and each emission reaches the list through ExerciseListObserver. The start button
 * forwards both extras to WokroutStart, then shows the interstitial that was loaded at creation.
 */
package vellelio.dev.workouts.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ExercisePlanDayAdapter;

import ads.AdManager;

import app.workouts.exercises.ExerciseDetailQueries;
import app.workouts.exercises.SessionViewModel;

import androidx.appcompat.app.AppCompatActivity;

import vellelio.dev.fivedaysgymtable.R;

public class ExecisePlanViewActivity extends AppCompatActivity {
    public RecyclerView exerciseList;
    public Button startButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_execise_plan_view);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Loaded here so that an ad can be ready by the time the start button calls
        // showInterstitial.
        AdManager.getInstance(this).loadInterstitial(getString(R.string.interstitial_3));

        TextView heading = findViewById(R.id.toolbar_title);
        heading.setTextSize(14);
        heading.setGravity(Gravity.START);
        heading.setText(getIntent().getExtras().getString("Name"));
        Typeface font = Typeface.createFromAsset(getAssets(),
                getString(R.string.font));
        heading.setTypeface(font);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        exerciseList = findViewById(R.id.list);
        final ExercisePlanDayAdapter adapter = new ExercisePlanDayAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        exerciseList.setLayoutManager(layoutManager);
        exerciseList.setAdapter(adapter);


        // The view model is scoped to this activity, so it survives configuration changes. Its
        // repository's dao is cast to ExerciseDetailQueries to reach the per-day query, and
        // observing with this activity as owner stops updates once the activity is destroyed.
        SessionViewModel model = new ViewModelProvider(this).get(SessionViewModel.class);
        int category = getIntent().getExtras().getInt("Cat");
        ((ExerciseDetailQueries) model.repository.dao).observeExerciseDetailsForDay(category).observe(this, new ExerciseListObserver(adapter));

        startButton = findViewById(R.id.start_btn);
        startButton.setTypeface(font);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent go = new Intent(ExecisePlanViewActivity.this, WokroutStart.class);
                // The same Cat and Name extras are passed on, so the next screen works with the
                // same day and title.
                go.putExtra("Cat", getIntent().getExtras().getInt("Cat"));
                go.putExtra("Name", getIntent().getExtras().getString("Name"));
                startActivity(go);
                AdManager.getInstance(ExecisePlanViewActivity.this).showInterstitial();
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

}
