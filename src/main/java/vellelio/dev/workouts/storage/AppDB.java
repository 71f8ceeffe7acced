package vellelio.dev.workouts.storage;

import android.content.Context;

import e1.f_2;

import java.util.concurrent.Executors;

import app.workouts.exercises.ExerciseDetailQueries;
import app.workouts.exercises.ExerciseQueries;
import app.workouts.exercises.PlanDaysQueries;

public abstract class AppDB extends f_2 {
    /**
     * The field is volatile so the unlocked read in getDatabase sees only a fully built instance.
     */
    public static volatile AppDB INSTANCE = null;

    public abstract ExerciseQueries exerciseDao();

    public abstract PlanDaysQueries planDayDao();

    public abstract ExerciseDetailQueries planExerciseDetailsDao();

    static {
        Executors.newFixedThreadPool(4);
    }

    /**
     * Double-checked locking means only the first call builds the database and every later call
     * returns that same instance. The context is used only on that first call.
     */
    public static AppDB getDatabase(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDB.class) {
                if (INSTANCE == null) {
                    p4.b_2.f(context, "context");
                    if (v4.c_2.L("AppDB")) {
                        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder".toString());
                    }
                    // prepackaged database copied from the assets
                    f_2.a_2 builder = new f_2.a_2(context);
                    // The bundled file must hold the three tables exactly as AppDB_Impl checks
                    // them, or the open check reports a mismatch.
                    builder.o = "database/AppDB.db";
                    builder.i = true;
                    INSTANCE = (AppDB) builder.a();
                }
            }
        }
        return INSTANCE;
    }
}
