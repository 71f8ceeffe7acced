/*
 * Receives each new exercise list emitted by the observed data, stores it in the adapter's
 * exercises field and asks the adapter to redraw all of its rows.
 */
package vellelio.dev.workouts.activities;

import androidx.lifecycle.Observer;

import app.ui.ExercisePlanDayAdapter;

import java.util.List;

public final class ExerciseListObserver implements Observer {
    public final ExercisePlanDayAdapter adapter;

    @Override
    public final void onChanged(Object value) {
        List exercises = (List) value;
        this.adapter.exercises = exercises;
        this.adapter.notifyDataSetChanged();
    }

    public ExerciseListObserver(ExercisePlanDayAdapter adapter) {
        this.adapter = adapter;
    }
}
