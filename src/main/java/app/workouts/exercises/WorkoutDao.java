/*
 * Reads workout data from a Room database: exercises by type or by id, the days of a plan, and
 * per-day or all exercise details. Each method acquires a pooled RoomSQLiteQuery and binds any
 * argument. It then either builds the result objects itself or passes the statement to one of four
 * Callable classes in this package. Those classes reach the database through the DAO's public
 * database field.
 */
package app.workouts.exercises;

import android.database.Cursor;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import vellelio.dev.workouts.storage.AppDB;

/**
 * One DAO implements all three query interfaces over Exercises, PlansDays and
 * PlansExercisesDetails. Methods returning androidx.lifecycle.LiveData hand the query to a Callable. The
 * others run the query at once on the calling thread and release their statement themselves.
 */
public final class WorkoutDao implements
        ExerciseQueries, PlanDaysQueries, ExerciseDetailQueries {

    /**
     * The Callable classes read this field through their dao reference to run their queries.
     */
    public final RoomDatabase database;

    /**
     * An AppDB is accepted and kept as its RoomDatabase base type.
     */
    public WorkoutDao(AppDB database){
         this.database = database;
    }

    @Override
    public androidx.lifecycle.LiveData exercisesByType(String type) {
        // The second argument to acquire equals the number of ? placeholders: 1 here, 0 in
        // allExerciseDetails.
        RoomSQLiteQuery _sql =  RoomSQLiteQuery.acquire("SELECT * FROM Exercises where  Type=? ORDER BY ID ASC", 1);
        String _tmp = type;
        // Placeholder indexes start at 1, so this fills the only Type placeholder.
        _sql.bindString(1, _tmp);
       // Only Exercises is observed, so changes to other tables do not rerun the query. false
       // means the Callable is not wrapped in a transaction.
       return this.database.getInvalidationTracker().createLiveData(new String[] {"Exercises"}, false, new ExercisesByTypeQuery(this, _sql));

    }

    @Override
    public Exercise exerciseById(int id) {
        RoomSQLiteQuery _sql =  RoomSQLiteQuery.acquire("Select * from Exercises where id=?", 1);
        int _tmp = id;
        _sql.bindLong(1, _tmp);
        // Room throws here if this blocking read is made from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _sql, false, null);
        try {
            // These are the same column names that ExercisesByTypeQuery uses. Each is located
            // once, and a missing one throws IllegalArgumentException.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Exercise");
            int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "enSteps");
            int _cursorIndexOfArName = CursorUtil.getColumnIndexOrThrow(_cursor, "arName");
            int _cursorIndexOfSteps2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Steps");
            int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "Muscle");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
            int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "Level");
            Exercise _result;
            // Only the first matching row is read. When no row has that id, the method returns
            // null, so callers must check for null.
            if (_cursor.moveToFirst()) {
                Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                String _tmpSteps;
                if (_cursor.isNull(_cursorIndexOfSteps)) {
                    _tmpSteps = null;
                } else {
                    _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
                }
                String _tmpArName;
                if (_cursor.isNull(_cursorIndexOfArName)) {
                    _tmpArName = null;
                } else {
                    _tmpArName = _cursor.getString(_cursorIndexOfArName);
                }
                String _tmpSteps2;
                if (_cursor.isNull(_cursorIndexOfSteps2)) {
                    _tmpSteps2 = null;
                } else {
                    _tmpSteps2 = _cursor.getString(_cursorIndexOfSteps2);
                }
                String _tmpMuscle;
                if (_cursor.isNull(_cursorIndexOfMuscle)) {
                    _tmpMuscle = null;
                } else {
                    _tmpMuscle = _cursor.getString(_cursorIndexOfMuscle);
                }
                String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                String _tmpLevel;
                if (_cursor.isNull(_cursorIndexOfLevel)) {
                    _tmpLevel = null;
                } else {
                    _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                }
               // Steps goes third and enSteps last, after Level, matching ExercisesByTypeQuery.
               Exercise _item =  new Exercise(_tmpName,_tmpArName,_tmpSteps2,_tmpLevel,_tmpSteps);

                _result = _item;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to the pool. Both steps run on a
            // normal return, a null result or an exception.
            _cursor.close();
            _sql.release();
        }
    }

    @Override
    public androidx.lifecycle.LiveData planDays() {
        RoomSQLiteQuery _sql =  RoomSQLiteQuery.acquire("SELECT * FROM PlansDays where PlanID=?  ORDER BY ID ASC", 1);
        int _argIndex = 1;
        // PlanID is always bound to 1, so the LiveData lists only the days whose PlanID is 1.
        int _tmpPlanId = 1;
        _sql.bindLong(_argIndex, _tmpPlanId);
        // Only changes to PlansDays rerun PlanDaysQuery.
        return this.database.getInvalidationTracker().createLiveData(new String[] {"PlansDays"}, false, new PlanDaysQuery(this, _sql));
    }

    @Override
    public androidx.lifecycle.LiveData observeExerciseDetailsForDay(int dayId) {
        // This SQL is the same as in exerciseDetailsForDay. The two differ only in returning the
        // rows once now or through LiveData on each change.
        RoomSQLiteQuery _sql =  RoomSQLiteQuery.acquire("SELECT * FROM PlansExercisesDetails  Where DayID=? ORDER BY ID ASC ", 1);
        int _argIndex = 1;
        int _tmpDayId = dayId;
        _sql.bindLong(_argIndex, _tmpDayId);
        return this.database.getInvalidationTracker().createLiveData(new String[] {"PlansExercisesDetails"}, false, new ExerciseDetailsByDayQuery(this, _sql));

    }

    @Override
    public ArrayList exerciseDetailsForDay(int dayId) {
        RoomSQLiteQuery _sql =  RoomSQLiteQuery.acquire("SELECT * FROM PlansExercisesDetails  Where DayID=? ORDER BY ID ASC ", 1);
        int _argIndex = 1;
        int _tmpDayId = dayId;
        _sql.bindLong(_argIndex, _tmpDayId);
        // This read blocks the calling thread, and Room rejects it inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _sql, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            int _cursorIndexOfExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "Exercise");
            int _cursorIndexOfArName = CursorUtil.getColumnIndexOrThrow(_cursor, "arName");
            int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "Reps");
            int _cursorIndexOfSets = CursorUtil.getColumnIndexOrThrow(_cursor, "Sets");
            int _cursorIndexOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "DayID");
            int _cursorIndexOfExId = CursorUtil.getColumnIndexOrThrow(_cursor, "ExID");
            // The list is sized to the row count. A day without rows gives an empty ArrayList, not
            // null.
            ArrayList<ExerciseDetail> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                ExerciseDetail _item;
                Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                String _tmpExercise;
                if (_cursor.isNull(_cursorIndexOfExercise)) {
                    _tmpExercise = null;
                } else {
                    _tmpExercise = _cursor.getString(_cursorIndexOfExercise);
                }
                String _tmpArName;
                if (_cursor.isNull(_cursorIndexOfArName)) {
                    _tmpArName = null;
                } else {
                    _tmpArName = _cursor.getString(_cursorIndexOfArName);
                }
                String _tmpReps;
                if (_cursor.isNull(_cursorIndexOfReps)) {
                    _tmpReps = null;
                } else {
                    _tmpReps = _cursor.getString(_cursorIndexOfReps);
                }
                String _tmpSets;
                if (_cursor.isNull(_cursorIndexOfSets)) {
                    _tmpSets = null;
                } else {
                    _tmpSets = _cursor.getString(_cursorIndexOfSets);
                }
                Integer _tmpDayId_1;
                if (_cursor.isNull(_cursorIndexOfDayId)) {
                    _tmpDayId_1 = null;
                } else {
                    _tmpDayId_1 = _cursor.getInt(_cursorIndexOfDayId);
                }
                Integer _tmpExId;
                if (_cursor.isNull(_cursorIndexOfExId)) {
                    _tmpExId = null;
                } else {
                    _tmpExId = _cursor.getInt(_cursorIndexOfExId);
                }
                // The argument order must match ExerciseDetailsByDayQuery and
                // AllExerciseDetailsQuery when ExerciseDetail changes.
                _item = new ExerciseDetail(_tmpId,_tmpExercise,_tmpArName,_tmpReps,_tmpSets,_tmpExId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released after the cursor closes, even when a row read throws.
            _sql.release();
        }
    }

    @Override
    public androidx.lifecycle.LiveData allExerciseDetails() {
        // This reads the whole table unfiltered. The LiveData below reruns it on any change to
        // PlansExercisesDetails.
        RoomSQLiteQuery _sql =  RoomSQLiteQuery.acquire("SELECT * FROM PlansExercisesDetails   ORDER BY ID ASC ", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[] {"PlansExercisesDetails"}, false, new AllExerciseDetailsQuery(this, _sql));
    }
}
