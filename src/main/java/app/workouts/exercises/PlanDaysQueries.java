/*
 * Observable list of plan days, implemented by WorkoutDao.
 */
package app.workouts.exercises;

public interface PlanDaysQueries {

    androidx.lifecycle.LiveData planDays();

}
