package app.workouts.exercises;

import android.app.Application;

import vellelio.dev.workouts.storage.AppDB;

/**
 * Repository of PlanViewModel: keeps the plan days DAO, which callers cast to PlanDaysQueries.
 */
public final class PlanRepository {
    public final Object dao;

    public PlanRepository(Application application) {
        dao = AppDB.getDatabase(application).planDayDao();
    }
}
