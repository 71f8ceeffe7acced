/*
 * Observer that hands each list it receives to a WorkoutAdapter as its days and tells the adapter
 * to redraw every row.
 */
package vellelio.dev.workouts.activities.ui.workouts;

import androidx.lifecycle.Observer;

import app.ui.WorkoutAdapter;

import java.util.List;

public final class ListObserver implements Observer {
    public final WorkoutAdapter adapter;

    @Override
    public final void onChanged(Object obj) {
        // The cast is unchecked, so a value that is not a List throws ClassCastException.
        List list = (List) obj;
        WorkoutAdapter workoutAdapter = adapter;
        workoutAdapter.days = list;
        workoutAdapter.notifyDataSetChanged();
    }

    public ListObserver(WorkoutAdapter workoutAdapter) {
        adapter = workoutAdapter;
    }
}
