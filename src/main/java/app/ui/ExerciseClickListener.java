/*
 * Opens the ExerciseDetails activity when a row is tapped. The row's exerciseId travels under the
 * "Cat" extra, and the adapter's context starts the activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.workouts.exercises.ExerciseDetail;

import vellelio.dev.workouts.activities.ExerciseDetails;

public final class ExerciseClickListener implements View.OnClickListener {

    public final ExerciseAdapter adapter;
    public final ExerciseDetail exercise;

    public ExerciseClickListener(ExerciseAdapter adapter, ExerciseDetail exercise) {
        this.adapter = adapter;
        this.exercise = exercise;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, ExerciseDetails.class);
        intent.putExtra("Cat", exercise.exerciseId);
        adapter.context.startActivity(intent);
    }
}
