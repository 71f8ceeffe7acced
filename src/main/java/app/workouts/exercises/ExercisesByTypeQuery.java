/*
 * Builds the list of Exercise objects for the LiveData that WorkoutDao.exercisesByType returns,
 * from a statement whose Type placeholder the DAO has already bound. call() runs off the main
 * thread on first activation and again whenever Exercises changes, each time reusing the same
 * statement. The statement is returned to Room's pool only when finalize runs.
 */
package app.workouts.exercises;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ExercisesByTypeQuery implements Callable {
    public final RoomSQLiteQuery _sql;
    public final WorkoutDao dao;

    public ExercisesByTypeQuery(WorkoutDao dao, RoomSQLiteQuery _sql) {
        this.dao = dao;
         this._sql = _sql;
    }

    /**
     * Releasing in call() would break the next rerun, which needs the same bound statement. The
     * release therefore waits for finalization.
     */
    @Override
    public final void finalize() {
         _sql.release();
    }

    @Override
    public final Object call() {
        WorkoutDao workoutDao = this.dao;
        RoomDatabase __db = workoutDao.database;
        // false requests the cursor without copying it, and null passes no cancellation signal.
        Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
            // All eight columns are located before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException if the query result lacks any of them.
            int _cursorIndexOfId =CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            int _cursorIndexOfName =CursorUtil.getColumnIndexOrThrow(_cursor, "Exercise");
            // _cursorIndexOfSteps holds the enSteps column, and _cursorIndexOfSteps2 holds the
            // Steps column.
            int _cursorIndexOfSteps =CursorUtil.getColumnIndexOrThrow(_cursor, "enSteps");
            int _cursorIndexOfArName =CursorUtil.getColumnIndexOrThrow(_cursor, "arName");
            int _cursorIndexOfSteps2 =CursorUtil.getColumnIndexOrThrow(_cursor, "Steps");
            int _cursorIndexOfMuscle =CursorUtil.getColumnIndexOrThrow(_cursor, "Muscle");
            int _cursorIndexOfType =CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
            int _cursorIndexOfLevel =CursorUtil.getColumnIndexOrThrow(_cursor, "Level");
            // Sized from getCount. A type with no exercises produces an empty list.
            java.util.List<Exercise> _result = new java.util.ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Exercise _item;
                Integer _tmpId;
                // getInt would read an SQL NULL as 0, so NULL is checked first and kept as a null
                // Integer.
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
                // The argument order differs from the column order. For example, a row with Steps
                // "a", Level "L" and enSteps "b" gives new Exercise(name, arName, "a", "L", "b"),
                // as WorkoutDao.exerciseById also does.
                _item =  new Exercise(_tmpName,_tmpArName,_tmpSteps2,_tmpLevel,_tmpSteps);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed on every exit from the try, but the statement is kept for later
            // reruns.
            _cursor.close();
        }
    }
}
