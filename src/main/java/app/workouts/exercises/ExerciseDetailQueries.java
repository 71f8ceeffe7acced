/*
 * Day-filtered and whole-table lookups of exercise details, one blocking and two observable.
 */
package app.workouts.exercises;

import java.util.ArrayList;

public interface ExerciseDetailQueries {

    ArrayList<ExerciseDetail> exerciseDetailsForDay(int dayid);

    androidx.lifecycle.LiveData observeExerciseDetailsForDay(int dayid);

    androidx.lifecycle.LiveData allExerciseDetails();
}
