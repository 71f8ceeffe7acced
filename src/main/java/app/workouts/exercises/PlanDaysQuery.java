/*
 * Turns the PlansDays rows selected by WorkoutDao.planDays into PlanItem objects for its LiveData.
 * The statement comes with PlanID already bound and is reused each time call() runs, first on
 * activation and then after each change to PlansDays. Only finalize returns it to the pool.
 */
package app.workouts.exercises;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class PlanDaysQuery implements Callable {
    public final RoomSQLiteQuery _sql;
    public final WorkoutDao dao;

    public PlanDaysQuery(WorkoutDao dao, RoomSQLiteQuery _sql) {
        this.dao = dao;
         this._sql = _sql;
    }

    /**
     * Release is deferred to finalization because every rerun of call() needs the statement still
     * bound.
     */
    @Override
    public final void finalize() {
         _sql.release();
    }

    @Override
    public final Object call() {
        WorkoutDao workoutDao = this.dao;
        RoomDatabase __db = workoutDao.database;
        // false asks for the cursor without copying, and null gives no cancellation signal.
        Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
            // Seven column indexes are fixed before reading rows. Any missing name throws
            // IllegalArgumentException from getColumnIndexOrThrow.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "enName");
            int _cursorIndexOfMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "Muscle");
            int _cursorIndexOfEnMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "enMuscle");
            int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "PlanID");
            int _cursorIndexOfImgName = CursorUtil.getColumnIndexOrThrow(_cursor, "img_name");
            // No matching days gives an empty list, not null.
            java.util.List<PlanItem> _result = new java.util.ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                PlanItem _item;
                Integer _tmpId;
                // This keeps an SQL NULL ID as null instead of the 0 that getInt would return.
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
                String _tmpEnName;
                if (_cursor.isNull(_cursorIndexOfEnName)) {
                    _tmpEnName = null;
                } else {
                    _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
                }
                String _tmpMuscle;
                if (_cursor.isNull(_cursorIndexOfMuscle)) {
                    _tmpMuscle = null;
                } else {
                    _tmpMuscle = _cursor.getString(_cursorIndexOfMuscle);
                }
                String _tmpEnMuscle;
                if (_cursor.isNull(_cursorIndexOfEnMuscle)) {
                    _tmpEnMuscle = null;
                } else {
                    _tmpEnMuscle = _cursor.getString(_cursorIndexOfEnMuscle);
                }
                Integer _tmpPlanId;
                if (_cursor.isNull(_cursorIndexOfPlanId)) {
                    _tmpPlanId = null;
                } else {
                    _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
                }
                String _tmpImgName;
                if (_cursor.isNull(_cursorIndexOfImgName)) {
                    _tmpImgName = null;
                } else {
                    _tmpImgName = _cursor.getString(_cursorIndexOfImgName);
                }
                // PlanItem takes ID, Name, Muscle, enName, enMuscle and img_name in that order, so
                // Muscle is passed before enName although it is read after it.
                _item = new PlanItem(_tmpId,_tmpName,_tmpMuscle,_tmpEnName,_tmpEnMuscle,_tmpImgName);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor closes whether the loop finishes or throws.
            _cursor.close();
        }
    }
}
