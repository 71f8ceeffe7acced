package exercises;

import androidx.lifecycle.Observer;

import app.workouts.exercises.Exercise;

import java.util.List;

/**
 *  Observer for the home exercise list; the received list is not used.
 */

public final class HomeListObserver implements Observer {
    /**
     * Only the cast to List is checked at runtime; the value is then discarded.
     */
    @Override
    public final void onChanged(Object t) {
        List<? extends Exercise> list = (List<? extends Exercise>) t;

    }
}
