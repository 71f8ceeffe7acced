package vellelio.dev.workouts.storage;

import e1.g_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.workouts.exercises.ExerciseDetailQueries;
import app.workouts.exercises.ExerciseQueries;
import app.workouts.exercises.PlanDaysQueries;
import app.workouts.exercises.WorkoutDao;

/**
 * The three DAO getters each lazily create their own WorkoutDao, so up to three separate instances
 * exist.
 */
public final class AppDB_Impl extends AppDB {
    public static final int NONE = 0;
    public volatile WorkoutDao exerciseDao;
    public volatile WorkoutDao planDayDao;
    public volatile WorkoutDao planExerciseDetailsDao;

    @Override
    public final h1.c_2 c(e1.b_2 configuration) {
        // validates the tables found on disk against the expected schema
        g_2 openCallback = new g_2(configuration, new g_2.a_2() {
            @Override
            public final g_2.b_2 a(i1.b_2 db) {
                HashMap hashMap = new HashMap(8);
                // ID is the only column marked non-null with key position 1. Every other column is
                // nullable and outside the key.
                hashMap.put("ID", new g1.c_2.a_2("ID", "INTEGER", true, 1, null, 1));
                hashMap.put("Exercise", new g1.c_2.a_2("Exercise", "TEXT", false, 0, null, 1));
                hashMap.put("enSteps", new g1.c_2.a_2("enSteps", "TEXT", false, 0, null, 1));
                hashMap.put("arName", new g1.c_2.a_2("arName", "TEXT", false, 0, null, 1));
                hashMap.put("Steps", new g1.c_2.a_2("Steps", "TEXT", false, 0, null, 1));
                hashMap.put("Muscle", new g1.c_2.a_2("Muscle", "TEXT", false, 0, null, 1));
                hashMap.put("Type", new g1.c_2.a_2("Type", "TEXT", false, 0, null, 1));
                hashMap.put("Level", new g1.c_2.a_2("Level", "TEXT", false, 0, null, 1));
                // The two empty sets mean no foreign keys and no indices are expected on this
                // table.
                g1.c_2 expectedExercises = new g1.c_2("Exercises", hashMap, new HashSet(0), new HashSet(0));
                g1.c_2 foundExercises = g1.c_2.a(db, "Exercises");
                // The check stops at the first table that differs and reports both forms. Tables
                // after it are not checked.
                if (!expectedExercises.equals(foundExercises)) {
                    return new g_2.b_2("Exercises(vellelio.dev.workouts.storage.Exercises).\n Expected:\n" + expectedExercises + "\n Found:\n" + foundExercises, false);
                }
                HashMap hashMap2 = new HashMap(7);
                hashMap2.put("ID", new g1.c_2.a_2("ID", "INTEGER", true, 1, null, 1));
                hashMap2.put("Name", new g1.c_2.a_2("Name", "TEXT", false, 0, null, 1));
                hashMap2.put("enName", new g1.c_2.a_2("enName", "TEXT", false, 0, null, 1));
                hashMap2.put("Muscle", new g1.c_2.a_2("Muscle", "TEXT", false, 0, null, 1));
                hashMap2.put("enMuscle", new g1.c_2.a_2("enMuscle", "TEXT", false, 0, null, 1));
                hashMap2.put("PlanID", new g1.c_2.a_2("PlanID", "INTEGER", false, 0, null, 1));
                hashMap2.put("img_name", new g1.c_2.a_2("img_name", "TEXT", false, 0, null, 1));
                g1.c_2 expectedPlansDays = new g1.c_2("PlansDays", hashMap2, new HashSet(0), new HashSet(0));
                g1.c_2 foundPlansDays = g1.c_2.a(db, "PlansDays");
                if (!expectedPlansDays.equals(foundPlansDays)) {
                    return new g_2.b_2("PlansDays(vellelio.dev.workouts.storage.PlansDays).\n Expected:\n" + expectedPlansDays + "\n Found:\n" + foundPlansDays, false);
                }
                // Column names and types must match the bundled file exactly, including spelling
                // such as img_name and ExID.
                HashMap hashMap3 = new HashMap(7);
                hashMap3.put("ID", new g1.c_2.a_2("ID", "INTEGER", true, 1, null, 1));
                hashMap3.put("Exercise", new g1.c_2.a_2("Exercise", "TEXT", false, 0, null, 1));
                hashMap3.put("arName", new g1.c_2.a_2("arName", "TEXT", false, 0, null, 1));
                hashMap3.put("Reps", new g1.c_2.a_2("Reps", "TEXT", false, 0, null, 1));
                hashMap3.put("Sets", new g1.c_2.a_2("Sets", "TEXT", false, 0, null, 1));
                hashMap3.put("DayID", new g1.c_2.a_2("DayID", "INTEGER", false, 0, null, 1));
                hashMap3.put("ExID", new g1.c_2.a_2("ExID", "INTEGER", false, 0, null, 1));
                g1.c_2 expectedDetails = new g1.c_2("PlansExercisesDetails", hashMap3, new HashSet(0), new HashSet(0));
                g1.c_2 foundDetails = g1.c_2.a(db, "PlansExercisesDetails");
                if (!expectedDetails.equals(foundDetails)) {
                    return new g_2.b_2("PlansExercisesDetails(vellelio.dev.workouts.storage.PlansExercisesDetails).\n Expected:\n" + expectedDetails + "\n Found:\n" + foundDetails, false);
                }
                // A null message with true means all three tables matched.
                return new g_2.b_2((String) null, true);
            }
        });
        p4.b_2.f(configuration.a, "context");
        return configuration.c.a(new h1.c_2.b_2(configuration.a, configuration.b, openCallback));
    }

    @Override
    public final List d(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final Set<Class<Object>> f() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> g() {
        HashMap hashMap = new HashMap();
        // Every query interface the class exposes appears here, each with an empty list.
        hashMap.put(ExerciseQueries.class, Collections.emptyList());
        hashMap.put(PlanDaysQueries.class, Collections.emptyList());
        hashMap.put(ExerciseDetailQueries.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final androidx.room.c_2 b() {
        // These are the same three tables validated in c(). Adding a table means updating both
        // places.
        return new androidx.room.c_2(this, new HashMap(0), new HashMap(0), "Exercises", "PlansDays", "PlansExercisesDetails");
    }

    @Override
    public final ExerciseQueries exerciseDao() {
        ExerciseQueries exerciseQueries;
        // Double-checked lazy creation relies on the volatile field, so the unlocked read never
        // sees a half-built object.
        if (this.exerciseDao != null) {
            return this.exerciseDao;
        }
        synchronized (this) {
            if (this.exerciseDao == null) {
                this.exerciseDao = new WorkoutDao(this);
            }
            exerciseQueries = this.exerciseDao;
        }
        return exerciseQueries;
    }

    @Override
    public final PlanDaysQueries planDayDao() {
        PlanDaysQueries planDaysQueries;
        if (this.planDayDao != null) {
            return this.planDayDao;
        }
        synchronized (this) {
            if (this.planDayDao == null) {
                this.planDayDao = new WorkoutDao(this);
            }
            planDaysQueries = this.planDayDao;
        }
        return planDaysQueries;
    }

    @Override
    public final ExerciseDetailQueries planExerciseDetailsDao() {
        ExerciseDetailQueries exerciseDetailQueries;
        if (this.planExerciseDetailsDao != null) {
            return this.planExerciseDetailsDao;
        }
        synchronized (this) {
            if (this.planExerciseDetailsDao == null) {
                this.planExerciseDetailsDao = new WorkoutDao(this);
            }
            exerciseDetailQueries = this.planExerciseDetailsDao;
        }
        return exerciseDetailQueries;
    }
}
