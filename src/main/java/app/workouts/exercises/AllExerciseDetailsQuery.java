package app.workouts.exercises;

import android.database.Cursor;

import java.util.concurrent.Callable;

import e1.f_2;
import e1.h_2;
import g1.a_2;
import g1.b_2;

/**
 * Callable handed over by WorkoutDao.allExerciseDetails. Each call() maps every
 * PlansExercisesDetails row to ExerciseDetail in ID order, with no filter. It owns _sql and never
 * releases it in call(), so later calls reuse it.
 */
public final class AllExerciseDetailsQuery implements Callable {
    public final h_2 _sql;
    public final WorkoutDao dao;

    public AllExerciseDetailsQuery(WorkoutDao dao, h_2 _sql) {
        this.dao = dao;
         this._sql = _sql;
    }

    @Override
    public final void finalize() {
         // This is the only place _sql is released.
         _sql.B();
    }

    @Override
    public final Object call() {
        WorkoutDao workoutDao = this.dao;
        f_2 __db = workoutDao.database;
        // The cursor is closed in the finally block, also on exception.
        Cursor _cursor = b_2.a(__db, _sql);
        try {
            // Same column lookups as ExerciseDetailsByDayQuery. Keep both in step if the table
            // changes.
            int _cursorIndexOfId = a_2.a(_cursor, "ID");
            int _cursorIndexOfExercise = a_2.a(_cursor, "Exercise");
            int _cursorIndexOfArName = a_2.a(_cursor, "arName");
            int _cursorIndexOfReps = a_2.a(_cursor, "Reps");
            int _cursorIndexOfSets = a_2.a(_cursor, "Sets");
            int _cursorIndexOfDayId = a_2.a(_cursor, "DayID");
            int _cursorIndexOfExId = a_2.a(_cursor, "ExID");
            // Presized to the row count. An empty table gives an empty list, never null.
            java.util.List<ExerciseDetail> _result = new java.util.ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                ExerciseDetail _item;
                Integer _tmpId;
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
                // Reps and Sets stay strings, so no numeric parsing happens here.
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
                // Argument order is id, Exercise, arName, Reps, Sets, ExID. It is the same as in
                // the other detail mappers.
                _item = new ExerciseDetail(_tmpId,_tmpExerciseName,_tmpArName,_tmpReps,_tmpSets,_tmpExId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
