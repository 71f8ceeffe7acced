/*
 * Checks the Room database AppDB against the rows packaged with the app. Each query must map its
 * columns onto the right fields of Exercise, PlanItem and ExerciseDetail. LiveData queries must
 * pick up a later write, and clearAllTables must empty the tables. Opening a prepackaged file
 * whose table layout differs from the entities must fail with a message naming the table. LiveData
 * results are read through observed(), which subscribes and then calls settle() before returning
 * the captured value.
 */
package vellelio.dev.workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import app.workouts.exercises.Exercise;
import app.workouts.exercises.ExerciseDetail;
import app.workouts.exercises.ExerciseQueries;
import app.workouts.exercises.PlanDaysQueries;
import app.workouts.exercises.PlanItem;
import vellelio.dev.workouts.storage.AppDB;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest extends AppTestSupport {

    /**
     * Captures the latest value in a one-element array, because the lambda can only capture an
     * effectively final variable. It returns null if nothing was delivered. The observer is never
     * removed, so later emissions keep overwriting the array while the test reads the LiveData
     * itself.
     */
    @SuppressWarnings("unchecked")
    static <T> T observed(LiveData<?> live) {
        Object[] value = new Object[1];
        live.observeForever(v -> value[0] = v);
        settle();
        return (T) value[0];
    }

    @Test
    public void mappersKeepTheColumnsInConstructorOrder() {
        AppDB db = AppDB.getDatabase(RuntimeEnvironment.getApplication());
        ExerciseQueries exercises = db.exerciseDao();
        // Row 15 is the plank, which ScreensTest also opens by id.
        Exercise plank = exercises.exerciseById(15);
        assertEquals("Plank", plank.imageName);
        assertEquals("بلانك", plank.arName);
        assertTrue(plank.enSteps.startsWith("Rest on forearms"));
        // The localized steps must contain no Latin letters, so swapping them with enSteps in the
        // mapping would fail here.
        assertTrue(plank.steps.matches("[^A-Za-z]+"));
        assertEquals("Intermediate", plank.level);
        // An unknown id yields null rather than an exception.
        assertNull(exercises.exerciseById(999));

        List<Exercise> home = observed(exercises.exercisesByType("Home"));
        assertEquals(3, home.size());
        // The third Home exercise is the plank. Both step columns must match the by-id query, so
        // the two queries map columns the same way.
        assertEquals(plank.enSteps, home.get(2).enSteps);
        assertEquals(plank.steps, home.get(2).steps);

        // Index 3 is the fourth day of the plan.
        PlanItem legs = ((List<PlanItem>) observed(((PlanDaysQueries) db.planDayDao()).planDays())).get(3);
        assertEquals(4, legs.category);
        assertEquals("Day 4", legs.englishName);
        assertEquals("Legs", legs.englishTitle);
        assertEquals("اليوم الرابع", legs.arabicName);
        assertEquals("الأرجل", legs.arabicTitle);
        assertEquals("legs", legs.imageName);

        // Day 4's first detail row is the squat with exercise id 6.
        ExerciseDetail squat = db.planExerciseDetailsDao().exerciseDetailsForDay(4).get(0);
        assertEquals("Squat", squat.titleEn);
        assertEquals("سكوات", squat.titleAr);
        assertEquals("8", squat.reps);
        assertEquals("4", squat.sets);
        assertEquals(6, squat.exerciseId);
    }

    @Test
    public void liveQueriesFollowChangesAndClearAllTablesEmptiesThem() {
        AppDB db = AppDB.getDatabase(RuntimeEnvironment.getApplication());
        LiveData<List<ExerciseDetail>> all = db.planExerciseDetailsDao().allExerciseDetails();
        // All 12 plan rows are seen first; day 4's three are then deleted, leaving 9.
        assertEquals(12, ((List<?>) observed(all)).size());
        // The raw write runs inside runInTransaction, so Room's invalidation tracker notices the
        // table change when the transaction ends and refreshes the observed query.
        db.runInTransaction(() -> db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM PlansExercisesDetails WHERE DayID = ?", new Object[] {4}));
        settle();
        assertEquals(9, all.getValue().size());
        db.clearAllTables();
        // This direct query returns a plain list, so it reflects clearAllTables at once.
        assertEquals(0, db.planExerciseDetailsDao().exerciseDetailsForDay(1).size());
    }

    @Test
    public void aPrepackagedTableThatDiffersIsReported() {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "differs.db");
        SQLiteDatabase bad = SQLiteDatabase.openOrCreateDatabase(file, null);
        // Both tables are created by hand. The assertion expects PlansDays to be the table
        // reported as not matching its entity.
        bad.execSQL("CREATE TABLE Exercises (ID INTEGER NOT NULL PRIMARY KEY, Exercise TEXT, enSteps TEXT, arName TEXT, Steps TEXT, Muscle TEXT, Type TEXT, Level TEXT)");
        bad.execSQL("CREATE TABLE PlansDays (ID INTEGER NOT NULL PRIMARY KEY, Name TEXT, enName TEXT, Muscle TEXT, enMuscle TEXT, PlanID TEXT, img_name TEXT)");
        bad.setVersion(1);
        bad.close();
        AppDB db = Room.databaseBuilder(context, AppDB.class, "differs").createFromFile(file).allowMainThreadQueries().build();
        try {
            db.planDayDao();
            // Getting the DAO alone does not open the file. Opening the writable database is what
            // triggers the copy and validation, so reaching fail() means no mismatch was detected.
            db.getOpenHelper().getWritableDatabase();
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("PlansDays(vellelio.dev.workouts.storage.PlansDays)"));
        } finally {
            // Closes this separate database in every outcome, so its file is released.
            db.close();
        }
    }
}
