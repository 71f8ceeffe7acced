/*
 * Opens the plan view for a tapped workout day. It passes the day's name in the language chosen by
 * the adapter under "Name" and its category under "Cat".
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.workouts.exercises.PlanItem;

import vellelio.dev.workouts.activities.ExecisePlanViewActivity;

public final class ExercisePlanClickListener implements View.OnClickListener {

    public final WorkoutAdapter adapter;
    public final PlanItem day;
    public final String language;

    public ExercisePlanClickListener(WorkoutAdapter adapter, PlanItem day, String language) {
        this.adapter = adapter;
        this.day = day;
        this.language = language;
    }

    @Override
    public final void onClick(View view) {
        // A day whose English title is exactly "Rest" (case-sensitive) ignores the tap. A null
        // englishTitle would throw here.
        if (!this.day.englishTitle.equals("Rest")) {
            Intent intent = new Intent(adapter.context, ExecisePlanViewActivity.class);
            // "ar" gives the Arabic day name as the Name extra; any other language the English one.
            if (this.language.equals("ar")) {
                String name = this.day.arabicName;
                intent.putExtra("Name", name);
            } else {
                String name = this.day.englishName;
                intent.putExtra("Name", name);
            }

            // The category is sent whichever language was chosen.
            intent.putExtra("Cat", this.day.category);
            adapter.context.startActivity(intent);
        }
    }
}
