/*
 * Shows one page of exercises in a RecyclerView, choosing the exercise category by a section
 * number. onCreate reads that number from the arguments and pushes it into a fragment-scoped
 * SectionViewModel, so it must run before onCreateView, which relies on that view model.
 * onCreateView inflates the layout, attaches an ExerciseAdapter and observes the view model's
 * mediator for the life of the view. Each value the mediator emits runs a query by exercise type
 * through ExerciseViewModel's repository and observes the result with a list observer.
 */
package exercises;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.workouts.exercises.Exercise;
import app.workouts.exercises.ExerciseQueries;
import app.workouts.exercises.ExerciseViewModel;

import java.util.List;

import vellelio.dev.fivedaysgymtable.R;

import app.ui.ExerciseAdapter;

/**
 *  Shows the exercises of one tab section (Gym, Home or Stretches) in a list.
 */
public class ExercisesFragment extends Fragment {
    public SectionViewModel sectionViewModel;
    public int sectionNumber = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, so each page keeps its own SectionViewModel and section number.
        sectionViewModel = new ViewModelProvider(this).get(SectionViewModel.class);
        sectionNumber = 1;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A bundle without section_number yields 0, which later falls through to the Stretches
            // query rather than Gym.
            sectionNumber = arguments.getInt("section_number");
            getArguments().getString("muscle_name");
        }
        // The mediator only forwards this value once it has an active observer, so the query runs
        // when the view lifecycle starts in onCreateView, not here.
        sectionViewModel.sectionNumber.setValue(sectionNumber);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exercises, container, false);
        // Fails early with the resource name when the layout lacks the list view, instead of
        // failing later on a null list.
        if ((RecyclerView) ViewBindings.findChildViewById(view, R.id.list) == null) {
            String message = "Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.list));
            throw new NullPointerException(message);
        }
        // The inflated layout's root must be a ConstraintLayout, or this cast throws.
        ConstraintLayout rootView = (ConstraintLayout) view;
        RecyclerView list = (RecyclerView) rootView.findViewById(R.id.list);

        FragmentActivity activity = getActivity();
        ExerciseAdapter adapter = new ExerciseAdapter(activity);
        getActivity();
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);

        /*
         * Once the section's string arrives, the list of the matching category
         * (Gym, Home or Stretches) is queried and observed.
         */
        ExerciseViewModel dataViewModel = new ViewModelProvider(this).get(ExerciseViewModel.class);
        LiveData mediator = sectionViewModel.mediator;
        // Observing with the view's lifecycle rather than the fragment's stops delivery at
        // onDestroyView, so a recreated view does not receive updates meant for the old one.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        mediator.observe(viewLifecycleOwner, new Observer<String>() {
            @Override
            public final void onChanged(String s) {
                int section = ExercisesFragment.this.sectionNumber;
                LiveData exercisesLiveData;
                LifecycleOwner owner;
                Observer<List<Exercise>> listObserver;
                // The field set in onCreate picks the query: 1 gives Gym, 2 gives Home, and any
                // other value, including 0 from missing arguments, gives Stretches.
                if (section == 1) {
                    // The repository's dao is cast to ExerciseQueries to reach exercisesByType; a
                    // dao of another type would throw ClassCastException.
                    exercisesLiveData = ((ExerciseQueries) dataViewModel.repository.dao).exercisesByType("Gym");
                    owner = ExercisesFragment.this.getViewLifecycleOwner();
                    listObserver = new GymListObserver();
                } else if (section == 2) {
                    exercisesLiveData = ((ExerciseQueries) dataViewModel.repository.dao).exercisesByType("Home");
                    owner = ExercisesFragment.this.getViewLifecycleOwner();
                    listObserver = new HomeListObserver();
                } else {
                    exercisesLiveData = ((ExerciseQueries) dataViewModel.repository.dao).exercisesByType("Stretches");
                    owner = ExercisesFragment.this.getViewLifecycleOwner();
                    listObserver = new StretchesListObserver();
                }
                // The list observer is tied to the view's lifecycle, so it ends with the view.
                exercisesLiveData.observe(owner, listObserver);
            }
        });
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
