/*
 * Shows the nutrition plan screen. It inflates the layout and checks that the banner container and
 * list exist. It starts a banner ad load and attaches an ExerciseAdapter to a vertical
 * RecyclerView. It then observes the exercise-detail query reached through SessionViewModel's
 * repository DAO. Each emission goes to a PlanListObserver, which swaps the adapter's list and
 * redraws it, so the list follows the stored data for as long as the view lives.
 */
package vellelio.dev.workouts.activities.ui.nutritions;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;

import app.ui.ExerciseAdapter;

import plan.NutritionPlanViewModel;

import app.workouts.exercises.ExerciseDetailQueries;
import app.workouts.exercises.SessionViewModel;

import ads.AdManager;

import vellelio.dev.fivedaysgymtable.R;

import androidx.viewbinding.ViewBindings;

public class PlanFragment extends Fragment {

    public RecyclerView lv;
    public LinearLayout bannerContainer;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NutritionPlanViewModel nutritionPlanViewModel =
                new ViewModelProvider(this).get(NutritionPlanViewModel.class);


        View view = inflater.inflate(R.layout.fragment_plan, container, false);

        // Every required child view must exist, otherwise the missing id is reported
        int id;
        // The same check-then-throw pattern as elsewhere: a missing id breaks out with `id` still
        // holding it, and the code after the block reports it.
        missingId:
        {
            id = R.id.banner_container;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.list;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;

            // This cast requires the root of fragment_plan to be a ConstraintLayout, otherwise a
            // ClassCastException is thrown.
            View root = (ConstraintLayout) view;


            bannerContainer = (LinearLayout) root.findViewById(R.id.banner_container);

            AdManager adManager2 = AdManager.getInstance(getActivity());
            // This screen uses the 50-high banner and its own banner string resource.
            adManager2.loadBanner(bannerContainer, AdSize.BANNER_HEIGHT_50,getActivity().getResources().getString( R.string.banner_3));



            Typeface neueFont = Typeface.createFromAsset(getActivity().getAssets(),"appfonts/cairo_black.ttf");
            Typeface neueFontLight = Typeface.createFromAsset(getActivity().getAssets(),getString(R.string.font));




            lv= (RecyclerView) root.findViewById(R.id.list);



            lv = (RecyclerView) root.findViewById(R.id.list);

            ExerciseAdapter adapter = new ExerciseAdapter(getActivity());



            // The final false means the list is not reversed, so item 0 is drawn at the top.
            RecyclerView.LayoutManager mLayoutManager =

                    new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);


            lv.setLayoutManager(mLayoutManager);


            // The adapter is attached before observation starts, so the first delivered list
            // updates an adapter the RecyclerView already shows.
            lv.setAdapter(adapter);
            // The query is observed with the view's lifecycle owner, so updates stop when this
            // fragment's view is destroyed.
            SessionViewModel model = new ViewModelProvider(this).get(SessionViewModel.class);


            ((ExerciseDetailQueries) model.repository.dao).allExerciseDetails().observe(getViewLifecycleOwner(), new PlanListObserver(adapter));



            return root;
        }
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(s);

    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
