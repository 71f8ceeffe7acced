package app.workouts.exercises;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;


public final class ExerciseViewModel extends AndroidViewModel {


    public ExerciseRepository repository;

    public ExerciseViewModel(Application application) {
        super(application);
        repository = new ExerciseRepository(application, 5);
     }
    public final Exercise findExercise(int id){
        // The cast throws ClassCastException unless repository.dao implements ExerciseQueries. The
        // query runs on the calling thread.
        return ((ExerciseQueries) repository.dao).exerciseById(id);
     }

}
