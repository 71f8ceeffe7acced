/*
 * Implements ViewBinding for the home fragment's layout; getRoot hands back the ConstraintLayout
 * passed as the first constructor argument.
 */
package vellelio.dev.fivedaysgymtable.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * HomeFragment's binding of fragment_home, built once all its child views were found.
 */
public final class FragmentHomeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Takes the root first and then the child views; only the root is kept in a field.
     */
    public FragmentHomeBinding(ConstraintLayout root, CardView bestWeightCard, CardView bodyFatsCard, LinearLayout bannerContainer,
                               TextView bmi, TextView bmr, TextView idw, CardView neededCaloriesCard) {
        this.rootView = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
