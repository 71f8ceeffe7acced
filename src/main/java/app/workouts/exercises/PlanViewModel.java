/*
 * Holds a PlanRepository built from the application context for plan screens.
 */
package app.workouts.exercises;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;


public final class PlanViewModel extends AndroidViewModel {


   public PlanRepository repository;

    /**
     * The ViewModel outlives configuration changes, so one repository serves the screen for its
     * whole lifetime.
     */
    public PlanViewModel(Application application) {
        super(application);
        repository = new PlanRepository(application);
     }

}
