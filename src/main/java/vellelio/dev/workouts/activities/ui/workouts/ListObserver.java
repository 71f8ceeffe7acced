package vellelio.dev.workouts.activities.ui.workouts;

import androidx.lifecycle.s_2;

import app.ui.WorkoutAdapter;

import java.util.List;

public final class ListObserver implements s_2 {
    public final WorkoutAdapter adapter;

    @Override
    public final void a(Object obj) {
        // Each emitted list replaces the adapter's days as a whole before refresh. A value that is
        // not a List fails this cast.
        List list = (List) obj;
        WorkoutAdapter workoutAdapter = adapter;
        workoutAdapter.days = list;
        workoutAdapter.refresh();
    }

    public ListObserver(WorkoutAdapter workoutAdapter) {
        adapter = workoutAdapter;
    }
}
