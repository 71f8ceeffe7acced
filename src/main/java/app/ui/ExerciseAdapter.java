/*
 * Fills RecyclerView rows from a list of exercise details. Each row gets a title in Arabic or
 * English, the app font, and a GIF from assets. The exercises field is set from outside, and while
 * it is null the adapter reports zero rows. Binding looks up each row's Exercise through the
 * ExerciseViewModel of the hosting activity to find its image name. Tapping a card goes through
 * ExerciseClickListener, which opens the ExerciseDetails screen.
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
import androidx.fragment.app.FragmentActivity;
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

public final class ExerciseAdapter extends RecyclerView.Adapter {
    public Context context;
    public final LayoutInflater inflater;
    /**
     * Assigned directly by the caller. Changing it needs a notify call on the adapter before rows
     * refresh.
     */
    public List<ExerciseDetail> exercises;


    /**
     * Takes a FragmentActivity because onBindViewHolder casts context to ViewModelStoreOwner. Any
     * other Context would fail that cast.
     */
    public ExerciseAdapter(FragmentActivity context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.row_exercise, parent, false);
        return new ExerciseViewHolder(view);
    }

    public final class ExerciseViewHolder extends RecyclerView.ViewHolder {
        public CircularImageView imageView;
        public TextView titleView;
        public ConstraintLayout cardView;


        public ExerciseViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.title);
            this.cardView = itemView.findViewById(R.id.card);
            this.imageView = itemView.findViewById(R.id.image);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExerciseViewHolder exerciseViewholder = (ExerciseViewHolder) holder;
        // ViewModelProvider returns the same ExerciseViewModel for the same owner, so every row
        // shares the activity's instance.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.context;
        ExerciseViewModel exerciseViewModel = new ViewModelProvider(storeOwner).get(ExerciseViewModel.class);
        if (this.exercises != null) {
            ExerciseDetail item = (ExerciseDetail) this.exercises.get(position);
            Typeface myCustomFont = Typeface.createFromAsset(this.context.getAssets(), this.context.getString(R.string.font));
            String lang = this.context.getResources().getConfiguration().locale.getLanguage();
            // "ar" sets the Arabic title; any other language gets the English one.
            if (lang.equals("ar")) {
                // String.valueOf turns a null title into the text "null".
                exerciseViewholder.titleView.setText(String.valueOf(item.titleAr) + "");
            } else {
                exerciseViewholder.titleView.setText(String.valueOf(item.titleEn) + "");
            }
            exerciseViewholder.titleView.setTypeface(myCustomFont);
            Exercise exercise = exerciseViewModel.findExercise(item.exerciseId);
            if (exercise == null) {
                Log.d("TestTest", "" + item.id);
            }
            // Without a matching Exercise there is no image name, so the image step below is
            // skipped.
            String imagePath = exercise != null ? exercise.imageName : null;
            // A row with no picture shows none, not the picture of the row it was recycled from.
            exerciseViewholder.imageView.setImageDrawable(null);
            if (imagePath != null) {

                AssetManager assetManager = this.context.getAssets();
                try {
                    // Images are read from assets/images/<imageName>.gif. If the file is missing,
                    // the error is printed and the row shows no image.
                    InputStream ims = assetManager.open("images/" + imagePath + ".gif");
                    Drawable drawable = Drawable.createFromStream(ims, (String) null);
                    exerciseViewholder.imageView.setImageDrawable(drawable);
                    ims.close();
                } catch (IOException ex) {
                    ex.printStackTrace();

                }
            }

            // A new listener is set on every bind so that a recycled card opens the item now
            // shown, not the one it showed before.
            exerciseViewholder.cardView.setOnClickListener(new ExerciseClickListener(this, item));
            return;
        }
        // Shown only when exercises is null: a fixed text in place of the title.
        exerciseViewholder.titleView.setText("لم يتم تحميل أي بيانات");
    }


    @Override
    public final int getItemCount() {
        // A null list counts as empty, which keeps RecyclerView from calling onBindViewHolder.
        return this.exercises != null ? this.exercises.size() : 0;
    }


}
