package com.google.android.material.datepicker;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * HomeFragment's binding of fragment_home; a is the root.
 */
public final class c_2 {
    public final ConstraintLayout a;

    public c_2(ConstraintLayout root, CardView bestWeightCard, CardView bodyFatsCard, LinearLayout bannerContainer,
               TextView bmi, TextView bmr, TextView idw, CardView neededCaloriesCard) {
        this.a = root;
    }
}
