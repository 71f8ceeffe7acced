package app.workouts.exercises;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import e.q_2;

public final class SessionViewModel extends AndroidViewModel {


    public q_2 repository;

    public SessionViewModel(Application application) {
        super(application);
        // Same repository class as ExerciseViewModel, but built with 6 instead of 5.
        repository = new q_2(application, 6);
    }

}
