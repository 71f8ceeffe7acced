/*
 * Receives each emitted list, stores it as the adapter's exercises, and calls notifyDataSetChanged
 * so the RecyclerView redraws every row from the new list.
 */
package vellelio.dev.workouts.activities.ui.nutritions;

import androidx.lifecycle.Observer;

import app.ui.ExerciseAdapter;

import java.util.List;

public final class PlanListObserver implements Observer {
    public final ExerciseAdapter adapter;

    public PlanListObserver(ExerciseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object object) {
        List list = (List) object;

        ExerciseAdapter exerciseAdapter = this.adapter;
        exerciseAdapter.exercises = list;

            this.adapter.notifyDataSetChanged();

    }
}
