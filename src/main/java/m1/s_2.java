package m1;

import android.app.Application;

import vellelio.dev.workouts.storage.AppDB;

/**
 * Repository of PlanViewModel: keeps the plan days DAO, which callers cast to PlanDaysQueries.
 */
public final class s_2 {
    public final Object dao;

    public s_2(Application application) {
        dao = AppDB.getDatabase(application).planDayDao();
    }
}
