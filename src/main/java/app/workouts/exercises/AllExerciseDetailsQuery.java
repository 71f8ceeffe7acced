/*
 * Loads every row of PlansExercisesDetails as a list of ExerciseDetail objects for the LiveData
 * that WorkoutDao.allExerciseDetails returns. The DAO prepares the statement and hands it over.
 * The LiveData then calls call() on a background thread when it becomes active, and again each
 * time the table is invalidated. This object keeps the statement across those runs and returns it
 * to Room's pool only in finalize.
 */
package app.workouts.exercises;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class AllExerciseDetailsQuery implements Callable {
    public final RoomSQLiteQuery _sql;
    public final WorkoutDao dao;

    public AllExerciseDetailsQuery(WorkoutDao dao, RoomSQLiteQuery _sql) {
        this.dao = dao;
         this._sql = _sql;
    }

    /**
     * The statement is not released in call(), because call() may run many times with the same
     * statement. It goes back to the pool only when this object is finalized.
     */
    @Override
    public final void finalize() {
         _sql.release();
    }

    @Override
    public final Object call() {
        WorkoutDao workoutDao = this.dao;
        RoomDatabase __db = workoutDao.database;
        // false asks for the cursor as returned rather than a copied one, and null means the query
        // has no cancellation signal.
        Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
            // Column indexes are looked up once, before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException if a named column is absent, so a renamed column fails here
            // rather than partway through the rows.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            int _cursorIndexOfExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "Exercise");
            int _cursorIndexOfArName = CursorUtil.getColumnIndexOrThrow(_cursor, "arName");
            int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "Reps");
            int _cursorIndexOfSets = CursorUtil.getColumnIndexOrThrow(_cursor, "Sets");
            int _cursorIndexOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "DayID");
            int _cursorIndexOfExId = CursorUtil.getColumnIndexOrThrow(_cursor, "ExID");
            // The list is sized to the row count, so adding never grows it. An empty table gives
            // an empty list, not null.
            java.util.List<ExerciseDetail> _result = new java.util.ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                ExerciseDetail _item;
                Integer _tmpId;
                // The isNull check matters because getInt returns 0 for an SQL NULL, which would
                // make a missing ID look like ID 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                String _tmpExerciseName;
                if (_cursor.isNull(_cursorIndexOfExercise)) {
                    _tmpExerciseName = null;
                } else {
                    _tmpExerciseName = _cursor.getString(_cursorIndexOfExercise);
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
                Integer _tmpDayId;
                if (_cursor.isNull(_cursorIndexOfDayId)) {
                    _tmpDayId = null;
                } else {
                    _tmpDayId = _cursor.getInt(_cursorIndexOfDayId);
                }
                Integer _tmpExId;
                if (_cursor.isNull(_cursorIndexOfExId)) {
                    _tmpExId = null;
                } else {
                    _tmpExId = _cursor.getInt(_cursorIndexOfExId);
                }
                _item = new ExerciseDetail(_tmpId,_tmpExerciseName,_tmpArName,_tmpReps,_tmpSets,_tmpExId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor closes even when reading a row throws. The statement stays open, since
            // later runs reuse it.
            _cursor.close();
        }
    }
}
