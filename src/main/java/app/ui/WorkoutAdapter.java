/*
 * Fills the home screen's RecyclerView with one card per workout day in the plan. Each card shows
 * the day's drawable, title and day name in Arabic or English, drawn in the app font. The days
 * list is set from outside, and the adapter reports zero rows while it is null. Every card gets an
 * ExercisePlanClickListener with the chosen language, so the tapped day opens with a name that
 * matches the display.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import app.workouts.exercises.PlanItem;

import vellelio.dev.fivedaysgymtable.R;

public final class WorkoutAdapter extends RecyclerView.Adapter {
    public Context context;
    public final LayoutInflater inflater;
    /**
     * Assigned by the caller. After it changes, the adapter must be notified.
     */
    public List<PlanItem> days;

    public WorkoutAdapter(Context context) {

        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.item_home, parent, false);
        return new WorkoutViewHolder(view);
    }

    public final class WorkoutViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView imageView;
        public TextView workoutView;
        public TextView dayView;

        public WorkoutViewHolder(View itemView) {
            super(itemView);
            this.cardView = itemView.findViewById(R.id.relWorkout);
            this.imageView = itemView.findViewById(R.id.imgLeft);
            this.workoutView = itemView.findViewById(R.id.tvWorkout);
            this.dayView = itemView.findViewById(R.id.tvDay);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkoutViewHolder workoutViewholder = (WorkoutViewHolder) holder;
        // With no list nothing is bound, which matches getItemCount returning 0.
        if (this.days != null) {
            final PlanItem dayItem = (PlanItem) this.days.get(position);
            Configuration conf = this.context.getResources().getConfiguration();
            Locale locale;
            locale = conf.locale;
            // The drawable is found by the trimmed imageName in this app's package. getIdentifier
            // returns 0 when no drawable has that name.
            int id = this.context.getResources().getIdentifier(dayItem.imageName.trim(), "drawable",this.context.getPackageName());
            workoutViewholder.imageView.setImageResource(id);
            final String lang = locale.getLanguage();
            // "ar" sets the Arabic labels; any other language gets the English ones.
            if (lang.equals("ar")) {
                workoutViewholder.workoutView.setText(dayItem.arabicTitle);
                // The day name gets a trailing colon. String.valueOf renders a null name as
                // "null:".
                workoutViewholder.dayView.setText(String.valueOf(dayItem.arabicName) + ":");
            } else {
                workoutViewholder.workoutView.setText(dayItem.englishTitle);
                workoutViewholder.dayView.setText(String.valueOf(dayItem.englishName) + ":");
            }
            Typeface myCustomFont = Typeface.createFromAsset(this.context.getAssets(), this.context.getString(R.string.font));
            workoutViewholder.workoutView.setTypeface(myCustomFont);
            workoutViewholder.dayView.setTypeface(myCustomFont);
            // The language resolved above is passed on so that the click sends the name in the
            // same language as the card shows.
            workoutViewholder.cardView.setOnClickListener(new ExercisePlanClickListener(this, dayItem, lang));
        }
    }


    @Override
    public final int getItemCount() {
        // A null list counts as zero rows.
        return this.days != null ? this.days.size() : 0;
    }


}
