package app.workouts.exercises;

import android.database.Cursor;

import java.util.ArrayList;

import e1.f_2;
import e1.h_2;
import g1.a_2;
import g1.b_2;
import vellelio.dev.workouts.storage.AppDB;

/**
 * One DAO implements all three query interfaces over Exercises, PlansDays and
 * PlansExercisesDetails. Methods returning androidx.room.f_2 hand the query to a Callable. The
 * others run the query at once on the calling thread and release their statement themselves.
 */
public final class WorkoutDao implements
        ExerciseQueries, PlanDaysQueries, ExerciseDetailQueries {

    /**
     * The Callable classes read this through their dao field.
     */
    public final f_2 database;

    public WorkoutDao(AppDB database){
         this.database = database;
    }

    @Override
    public androidx.room.f_2 exercisesByType(String type) {
        // The first argument to y equals the number of ? placeholders: 1 here, 0 in
        // allExerciseDetails.
        h_2 _sql =  h_2.y(1, "SELECT * FROM Exercises where  Type=? ORDER BY ID ASC");
        String _tmp = type;
        // Placeholder positions start at 1. Type must equal the argument exactly.
        _sql.A(1, _tmp);
       // The table array must name every table the SQL reads. From here on, the Callable owns _sql
       // and releases it in its finalize.
       return this.database.e.b(new String[] {"Exercises"}, new ExercisesByTypeQuery(this, _sql));

    }

    @Override
    public Exercise exerciseById(int id) {
        // SQLite identifiers are case-insensitive, so "id" matches the ID column.
        h_2 _sql =  h_2.y(1, "Select * from Exercises where id=?");
        int _tmp = id;
        _sql.z(1, _tmp);
        this.database.a();
        Cursor _cursor = b_2.a(this.database, _sql);
        try {
            int _cursorIndexOfId = a_2.a(_cursor, "ID");
            int _cursorIndexOfName = a_2.a(_cursor, "Exercise");
            int _cursorIndexOfSteps = a_2.a(_cursor, "enSteps");
            int _cursorIndexOfArName = a_2.a(_cursor, "arName");
            int _cursorIndexOfSteps2 = a_2.a(_cursor, "Steps");
            int _cursorIndexOfMuscle = a_2.a(_cursor, "Muscle");
            int _cursorIndexOfType = a_2.a(_cursor, "Type");
            int _cursorIndexOfLevel = a_2.a(_cursor, "Level");
            Exercise _result;
            // Only the first row is read, and any further matches are ignored. No row gives null,
            // so callers must check the result.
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
               Exercise _item =  new Exercise(_tmpName,_tmpArName,_tmpSteps2,_tmpLevel,_tmpSteps);

                _result = _item;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, on normal return and on
            // exception alike.
            _cursor.close();
            _sql.B();
        }
    }

    @Override
    public androidx.room.f_2 planDays() {
        // PlanID is always bound to 1. The method takes no argument, so every caller gets the days
        // of plan 1.
        h_2 _sql =  h_2.y(1, "SELECT * FROM PlansDays where PlanID=?  ORDER BY ID ASC");
        int _argIndex = 1;
        int _tmpPlanId = 1;
        _sql.z(_argIndex, _tmpPlanId);
        return this.database.e.b(new String[] {"PlansDays"}, new PlanDaysQuery(this, _sql));
    }

    @Override
    public androidx.room.f_2 observeExerciseDetailsForDay(int dayId) {
        // Same SQL as exerciseDetailsForDay. Keep the two in step if columns or ordering change.
        h_2 _sql =  h_2.y(1, "SELECT * FROM PlansExercisesDetails  Where DayID=? ORDER BY ID ASC ");
        int _argIndex = 1;
        int _tmpDayId = dayId;
        _sql.z(_argIndex, _tmpDayId);
        return this.database.e.b(new String[] {"PlansExercisesDetails"}, new ExerciseDetailsByDayQuery(this, _sql));

    }

    @Override
    public ArrayList exerciseDetailsForDay(int dayId) {
        h_2 _sql =  h_2.y(1, "SELECT * FROM PlansExercisesDetails  Where DayID=? ORDER BY ID ASC ");
        int _argIndex = 1;
        int _tmpDayId = dayId;
        _sql.z(_argIndex, _tmpDayId);
        this.database.a();
        Cursor _cursor = b_2.a(this.database, _sql);
        try {
            int _cursorIndexOfId = a_2.a(_cursor, "ID");
            int _cursorIndexOfExercise = a_2.a(_cursor, "Exercise");
            int _cursorIndexOfArName = a_2.a(_cursor, "arName");
            int _cursorIndexOfReps = a_2.a(_cursor, "Reps");
            int _cursorIndexOfSets = a_2.a(_cursor, "Sets");
            int _cursorIndexOfDayId = a_2.a(_cursor, "DayID");
            int _cursorIndexOfExId = a_2.a(_cursor, "ExID");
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
                // Reps and Sets are read as strings, not integers. Argument order is id, Exercise,
                // arName, Reps, Sets, ExID.
                _item = new ExerciseDetail(_tmpId,_tmpExercise,_tmpArName,_tmpReps,_tmpSets,_tmpExId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _sql.B();
        }
    }

    @Override
    public androidx.room.f_2 allExerciseDetails() {
        // There are no placeholders, so nothing is bound before _sql is handed to the Callable.
        h_2 _sql =  h_2.y(0, "SELECT * FROM PlansExercisesDetails   ORDER BY ID ASC ");
        return this.database.e.b(new String[] {"PlansExercisesDetails"}, new AllExerciseDetailsQuery(this, _sql));
    }
}
