/*
 * Fragment that inflates the workouts layout and binds a vertical RecyclerView to a
 * WorkoutAdapter. The adapter is fed from the plan-day query of a fragment-scoped PlanViewModel
 * through ListObserver. Tapping the ad image opens a store page. If either required view is
 * missing from the layout, onCreateView throws instead of returning a view.
 */
package vellelio.dev.workouts.activities.ui.workouts;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.workouts.exercises.PlanDaysQueries;
import app.workouts.exercises.PlanViewModel;

import vellelio.dev.fivedaysgymtable.R;

import app.ui.WorkoutAdapter;

public class workoutsFragment extends Fragment {
    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_workouts, viewGroup, false);
        // id of the first required view that is missing from the layout
        int i = R.id.ad1;
        ImageView adImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ad1);
        if (adImage != null) {
            // Only reached when the ad image exists, so a missing list is the next failure to
            // report.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.list);
            if (recyclerView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                this.recyclerView = (RecyclerView) constraintLayout.findViewById(R.id.list);
                WorkoutAdapter workoutAdapter = new WorkoutAdapter(getContext());
                getContext();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                this.recyclerView.setLayoutManager(linearLayoutManager);
                this.recyclerView.setAdapter(workoutAdapter);
                ((PlanDaysQueries) new ViewModelProvider(this).get(PlanViewModel.class).repository.dao).planDays().observe(getViewLifecycleOwner(), new ListObserver(workoutAdapter));
                // the ad image opens the app's store page
                ((ImageView) constraintLayout.findViewById(R.id.ad1)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=vellelio.dev.workouts"));
                        workoutsFragment.this.startActivity(intent);
                    }
                });
                return constraintLayout;
            }
            // The ad image was found, so the list is the view that is missing.
            i = R.id.list;
        }
        // The message names the missing view by its resource name rather than its numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
