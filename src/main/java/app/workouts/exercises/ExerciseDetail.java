package app.workouts.exercises;

/**
 * One PlansExercisesDetails row: an exercise of a plan day with its reps and sets.
 */
public final class ExerciseDetail {
    public final Integer id;
    public final String titleEn;
    public final String titleAr;
    public final String reps;
    public final String sets;
    public final int exerciseId;

    public ExerciseDetail(Integer id, String exercise, String arName, String reps, String sets, Integer exId) {
        this.id = id;
        this.titleEn = exercise;
        this.titleAr = arName;
        this.reps = reps;
        this.sets = sets;
        this.exerciseId = exId;
    }
}
