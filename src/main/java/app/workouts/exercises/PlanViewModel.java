package app.workouts.exercises;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import m1.s_2;

public final class PlanViewModel extends AndroidViewModel {


   public s_2 repository;

    public PlanViewModel(Application application) {
        super(application);
        // Built once per ViewModel, so the repository lives exactly as long as this instance.
        repository = new s_2(application);
     }

}
