package app.workouts.exercises;

public interface ExerciseQueries {
    /**
     * Returns null when no Exercises row has this id.
     */
    androidx.room.f_2 exercisesByType(String type);

    Exercise exerciseById(int id);
}
