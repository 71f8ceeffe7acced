/*
 * Room implementation of AppDB: it creates, drops, validates and clears the Exercises, PlansDays
 * and PlansExercisesDetails tables, and hands out one lazily made WorkoutDao per DAO accessor.
 * createOpenHelper wires a version 1 schema delegate into the configured SQLite helper factory.
 * Room calls that delegate to create tables in a new file and to validate the schema of an
 * existing or prepackaged one. onOpen then records the opened database and starts the invalidation
 * tracker over the same three tables.
 */
package vellelio.dev.workouts.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.workouts.exercises.ExerciseDetailQueries;
import app.workouts.exercises.ExerciseQueries;
import app.workouts.exercises.PlanDaysQueries;
import app.workouts.exercises.WorkoutDao;

public final class AppDB_Impl extends AppDB {
    public static final int NONE = 0;
    public volatile WorkoutDao exerciseDao;
    public volatile WorkoutDao planDayDao;
    public volatile WorkoutDao planExerciseDetailsDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // validates the tables found on disk against the expected schema
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS leaves any tables already present, such as those in a copied
                // asset, untouched.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Exercises` (`ID` INTEGER NOT NULL, `Exercise` TEXT, `enSteps` TEXT, `arName` TEXT, `Steps` TEXT, `Muscle` TEXT, `Type` TEXT, `Level` TEXT, PRIMARY KEY(`ID`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `PlansDays` (`ID` INTEGER NOT NULL, `Name` TEXT, `enName` TEXT, `Muscle` TEXT, `enMuscle` TEXT, `PlanID` INTEGER, `img_name` TEXT, PRIMARY KEY(`ID`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `PlansExercisesDetails` (`ID` INTEGER NOT NULL, `Exercise` TEXT, `arName` TEXT, `Reps` TEXT, `Sets` TEXT, `DayID` INTEGER, `ExID` INTEGER, PRIMARY KEY(`ID`))");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Exercises`");
                db.execSQL("DROP TABLE IF EXISTS `PlansDays`");
                db.execSQL("DROP TABLE IF EXISTS `PlansExercisesDetails`");
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                // Runs any callbacks registered on the builder, once, after the tables are first
                // created.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // Stores the open database for the base class and sets up table change tracking on
                // it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each Column takes name, type, not-null flag and primary key position; only ID is
                // not null, and it is key position 1.
                HashMap hashMap = new HashMap(8);
                hashMap.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
                hashMap.put("Exercise", new TableInfo.Column("Exercise", "TEXT", false, 0, null, 1));
                hashMap.put("enSteps", new TableInfo.Column("enSteps", "TEXT", false, 0, null, 1));
                hashMap.put("arName", new TableInfo.Column("arName", "TEXT", false, 0, null, 1));
                hashMap.put("Steps", new TableInfo.Column("Steps", "TEXT", false, 0, null, 1));
                hashMap.put("Muscle", new TableInfo.Column("Muscle", "TEXT", false, 0, null, 1));
                hashMap.put("Type", new TableInfo.Column("Type", "TEXT", false, 0, null, 1));
                hashMap.put("Level", new TableInfo.Column("Level", "TEXT", false, 0, null, 1));
                // No foreign keys and no indices are expected, so any found on disk make the
                // comparison fail.
                TableInfo expectedExercises = new TableInfo("Exercises", hashMap, new HashSet(0), new HashSet(0));
                // TableInfo.read gathers the columns, keys and indices of the table as it exists
                // in the open database, so a table missing from the file fails here.
                TableInfo foundExercises = TableInfo.read(db, "Exercises");
                // Validation stops at the first mismatching table; Room refuses the database with
                // this message, which holds both the expected and the found layout.
                if (!expectedExercises.equals(foundExercises)) {
                    return new RoomOpenHelper.ValidationResult(false, "Exercises(vellelio.dev.workouts.storage.Exercises).\n Expected:\n" + expectedExercises + "\n Found:\n" + foundExercises);
                }
                HashMap hashMap2 = new HashMap(7);
                hashMap2.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
                hashMap2.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, 1));
                hashMap2.put("enName", new TableInfo.Column("enName", "TEXT", false, 0, null, 1));
                hashMap2.put("Muscle", new TableInfo.Column("Muscle", "TEXT", false, 0, null, 1));
                hashMap2.put("enMuscle", new TableInfo.Column("enMuscle", "TEXT", false, 0, null, 1));
                hashMap2.put("PlanID", new TableInfo.Column("PlanID", "INTEGER", false, 0, null, 1));
                hashMap2.put("img_name", new TableInfo.Column("img_name", "TEXT", false, 0, null, 1));
                // PlanID is a nullable INTEGER, so a NOT NULL constraint on it in the file fails
                // the check.
                TableInfo expectedPlansDays = new TableInfo("PlansDays", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo foundPlansDays = TableInfo.read(db, "PlansDays");
                if (!expectedPlansDays.equals(foundPlansDays)) {
                    return new RoomOpenHelper.ValidationResult(false, "PlansDays(vellelio.dev.workouts.storage.PlansDays).\n Expected:\n" + expectedPlansDays + "\n Found:\n" + foundPlansDays);
                }
                HashMap hashMap3 = new HashMap(7);
                hashMap3.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
                hashMap3.put("Exercise", new TableInfo.Column("Exercise", "TEXT", false, 0, null, 1));
                hashMap3.put("arName", new TableInfo.Column("arName", "TEXT", false, 0, null, 1));
                hashMap3.put("Reps", new TableInfo.Column("Reps", "TEXT", false, 0, null, 1));
                hashMap3.put("Sets", new TableInfo.Column("Sets", "TEXT", false, 0, null, 1));
                hashMap3.put("DayID", new TableInfo.Column("DayID", "INTEGER", false, 0, null, 1));
                hashMap3.put("ExID", new TableInfo.Column("ExID", "INTEGER", false, 0, null, 1));
                // DayID and ExID are nullable INTEGER columns, and no foreign key to the other
                // tables is expected.
                TableInfo expectedDetails = new TableInfo("PlansExercisesDetails", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo foundDetails = TableInfo.read(db, "PlansExercisesDetails");
                if (!expectedDetails.equals(foundDetails)) {
                    return new RoomOpenHelper.ValidationResult(false, "PlansExercisesDetails(vellelio.dev.workouts.storage.PlansExercisesDetails).\n Expected:\n" + expectedDetails + "\n Found:\n" + foundDetails);
                }
                // All three tables match.
                return new RoomOpenHelper.ValidationResult(true, (String) null);
            }
        }, "dffa54f413647ece18d3e4ded69286ac", "dffa54f413647ece18d3e4ded69286ac");
        // The configured factory builds the SQLite helper with openCallback as its callback, so
        // table creation and validation go through the delegate above.
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(configuration.context, configuration.name, openCallback, false, false));
    }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread unless main-thread queries are allowed, which
        // AppDB.getDatabase enables.
        assertNotMainThread();
        // Getting the writable database opens the file first if needed, which runs the delegate
        // above.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The three deletes commit together: if one throws, endTransaction in finally ends the
            // transaction without it being marked successful, so none of the deletes is kept.
            beginTransaction();
            db.execSQL("DELETE FROM `Exercises`");
            db.execSQL("DELETE FROM `PlansDays`");
            db.execSQL("DELETE FROM `PlansExercisesDetails`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared.
        return new ArrayList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO interface is listed with an empty list, so none of them needs a type converter.
        HashMap hashMap = new HashMap();
        hashMap.put(ExerciseQueries.class, Collections.emptyList());
        hashMap.put(PlanDaysQueries.class, Collections.emptyList());
        hashMap.put(ExerciseDetailQueries.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // These are the same three tables validated in createOpenHelper(). Adding a table means
        // updating both places.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Exercises", "PlansDays", "PlansExercisesDetails");
    }

    @Override
    public final ExerciseQueries exerciseDao() {
        ExerciseQueries exerciseQueries;
        // Double-checked lazy creation: the volatile read skips the lock once the field is set,
        // and the check under the lock keeps racing threads to one WorkoutDao for this accessor.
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
        // Same pattern; this accessor keeps its own WorkoutDao, separate from those of the other
        // two accessors.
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
        // Same pattern as the other two accessors.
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
