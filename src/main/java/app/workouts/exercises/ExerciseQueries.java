/*
 * Exercise lookups: observed by type, or read once by id.
 */
package app.workouts.exercises;

public interface ExerciseQueries {
    androidx.lifecycle.LiveData exercisesByType(String type);

    Exercise exerciseById(int id);
}
