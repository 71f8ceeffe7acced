/*
 * Holds an ExerciseRepository for session screens, built from the application context.
 */
package app.workouts.exercises;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;


public final class SessionViewModel extends AndroidViewModel {


    public ExerciseRepository repository;

    public SessionViewModel(Application application) {
        super(application);
        // Passes 6 to ExerciseRepository, where ExerciseViewModel passes 5.
        repository = new ExerciseRepository(application, 6);
    }

}
