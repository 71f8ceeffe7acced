/*
 * Fills plan-day RecyclerView rows from a list of exercise details. Each row shows a localized
 * title, reps and sets counts, the app font, and a GIF from assets. The exercises list is assigned
 * from outside, and the adapter reports zero rows while it is null. The Exercise lookup that
 * supplies the image name goes through the ExerciseViewModel of the context, so the context must
 * also be a ViewModelStoreOwner. Unlike ExerciseAdapter, rows here get no click listener.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.workouts.exercises.Exercise;
import app.workouts.exercises.ExerciseDetail;
import app.workouts.exercises.ExerciseViewModel;

import vellelio.dev.fivedaysgymtable.R;
import vellelio.dev.workouts.utils.CircularImageView;

public final class ExercisePlanDayAdapter extends RecyclerView.Adapter {
    public Context context;
    public final LayoutInflater inflater;
    /**
     * Assigned directly by the caller. It needs a notify call on the adapter before rows update.
     */
    public List<ExerciseDetail> exercises;

    /**
     * Accepts any Context, but binding casts it to ViewModelStoreOwner. Passing a plain Context
     * fails with ClassCastException on the first bind.
     */
    public ExercisePlanDayAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public final class ExercisePlanDayViewHolder extends RecyclerView.ViewHolder {
        public CircularImageView imageView;
        public TextView titleView;
        public TextView repsView;
        public TextView setsView;

        public ExercisePlanDayViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.title);
            ConstraintLayout cardLayout = view.findViewById(R.id.card);
            this.imageView = view.findViewById(R.id.image);
            this.repsView = view.findViewById(R.id.reps);
            this.setsView = view.findViewById(R.id.sets);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.row_exercise_plan_day, parent, false);
        return new ExercisePlanDayViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExercisePlanDayViewHolder exercisePlanDayViewHolder = (ExercisePlanDayViewHolder) holder;
        ViewModelStoreOwner store = (ViewModelStoreOwner) this.context;
        // Rows share the owner's single ExerciseViewModel instance.
        ExerciseViewModel exerciseViewModel = new ViewModelProvider(store).get(ExerciseViewModel.class);
        List<ExerciseDetail> list = this.exercises;
        if (list != null) {
            ExerciseDetail exerciseDetail = list.get(position);
            Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), this.context.getString(R.string.font));
            String language = this.context.getResources().getConfiguration().locale.getLanguage();
            TextView repsView = exercisePlanDayViewHolder.repsView;

            Context repsContext = this.context;
            StringBuilder repsNum = new StringBuilder();
            // The reps label from resources is followed directly by the count, with no separator
            // added here. Any spacing must come from the resource string.
            repsNum.append(repsContext.getResources().getString(R.string.reps));
            repsNum.append(exerciseDetail.reps);
            repsView.setText(repsNum.toString());

            TextView setsView = exercisePlanDayViewHolder.setsView;
            Context setsContext = this.context;
            StringBuilder setNum = new StringBuilder();
            // Sets text is built the same way: the label resource, then the count.
            setNum.append(setsContext.getResources().getString(R.string.sets));
            setNum.append(exerciseDetail.sets);
            setsView.setText(setNum.toString());
            // "ar" sets the Arabic title; any other language gets the English one.
            if (language.equals("ar")) {
                TextView titleView = exercisePlanDayViewHolder.titleView;
                StringBuilder titleText = new StringBuilder();
                titleText.append(exerciseDetail.titleAr);
                // Appending "" leaves the text unchanged. A null title still becomes "null"
                // through StringBuilder.
                titleText.append("");
                titleView.setText(titleText.toString());
            } else {
                TextView titleView = exercisePlanDayViewHolder.titleView;
                StringBuilder titleText = new StringBuilder();
                titleText.append(exerciseDetail.titleEn);
                titleText.append("");
                titleView.setText(titleText.toString());
            }
            exercisePlanDayViewHolder.titleView.setTypeface(typeface);
            exercisePlanDayViewHolder.repsView.setTypeface(typeface);
            exercisePlanDayViewHolder.setsView.setTypeface(typeface);
            Exercise exercise = exerciseViewModel.findExercise(exerciseDetail.exerciseId);

            // A detail with no matching Exercise is only logged by id. The row keeps its texts and
            // shows no image.
            if (exercise == null) {
                StringBuilder idText = new StringBuilder();
                idText.append(exerciseDetail.id);
                idText.append("");
                Log.d("TestTest", idText.toString());
            }
            String imageName = exercise != null ? exercise.imageName : null;
            // A row with no picture shows none, not the picture of the row it was recycled from.
            exercisePlanDayViewHolder.imageView.setImageDrawable(null);
            if (imageName != null) {
                AssetManager assets = this.context.getAssets();
                try {
                    // Images are read from assets/images/<imageName>.gif. A missing file is
                    // printed and the row shows no image.
                    InputStream stream = assets.open("images/" + imageName + ".gif");
                    Drawable drawable = Drawable.createFromStream(stream, null);
                    exercisePlanDayViewHolder.imageView.setImageDrawable(drawable);
                    stream.close();
                } catch(IOException e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        // Reached only while exercises is null: the title shows a fixed text.
        exercisePlanDayViewHolder.titleView.setText("لم يتم تحميل أي بيانات");
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows.
        List<ExerciseDetail> list = this.exercises;
        if (list != null) {
            return list.size();
        }
        return 0;
    }


}
