package app.workouts.exercises;

import android.app.Application;

import vellelio.dev.workouts.storage.AppDB;

/**
 * Repository of ExerciseViewModel (5: the exercises DAO) and SessionViewModel (6: the plan
 * exercise details DAO). Callers cast dao to the query interface they need.
 */
public final class ExerciseRepository {
    public final Object dao;

    public ExerciseRepository(Application application, int which) {
        AppDB database = AppDB.getDatabase(application);
        dao = which == 5 ? database.exerciseDao() : database.planExerciseDetailsDao();
    }
}
