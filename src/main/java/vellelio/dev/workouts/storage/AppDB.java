/*
 * Room database over three tables with one DAO accessor per table, exposed as a single
 * process-wide instance built lazily from a bundled asset file.
 */
package vellelio.dev.workouts.storage;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.Executors;

import app.workouts.exercises.ExerciseDetailQueries;
import app.workouts.exercises.ExerciseQueries;
import app.workouts.exercises.PlanDaysQueries;

public abstract class AppDB extends RoomDatabase {
    /**
     * Volatile, so a thread that skips the lock in getDatabase sees a fully built instance.
     */
    public static volatile AppDB INSTANCE = null;

    public abstract ExerciseQueries exerciseDao();

    public abstract PlanDaysQueries planDayDao();

    public abstract ExerciseDetailQueries planExerciseDetailsDao();

    static {
        Executors.newFixedThreadPool(4);
    }

    public static AppDB getDatabase(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDB.class) {
                // Checked again under the lock, so two threads racing past the first check build
                // only one database.
                if (INSTANCE == null) {
                    // prepackaged database copied from the assets
                    RoomDatabase.Builder<AppDB> builder = Room.databaseBuilder(context, AppDB.class, "AppDB");
                    builder.createFromAsset("database/AppDB.db");
                    builder.allowMainThreadQueries();
                    INSTANCE = builder.build();
                }
            }
        }
        return INSTANCE;
    }
}
