/*
 * Builds the home screen: it inflates the layout, confirms that every required child view exists,
 * wraps the views in a binding, starts loading an interstitial and a banner ad, sets the typeface
 * on three text views, and registers itself as the click listener for three cards. A card click
 * opens one of three activities and then asks the same ad manager instance to show the
 * interstitial that onCreateView began loading. The binding is kept only while the view exists and
 * is cleared in onDestroyView.
 */
package vellelio.dev.workouts.activities.ui.home;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.ads.AdSize;

import home.HomeViewModel;

import ads.AdManager;

import vellelio.dev.fivedaysgymtable.R;
import vellelio.dev.fivedaysgymtable.databinding.FragmentHomeBinding;
import vellelio.dev.workouts.activities.BMIActivity;
import vellelio.dev.workouts.activities.CaloriesNeeded;
import vellelio.dev.workouts.activities.PerfectWeight;

import androidx.viewbinding.ViewBindings;

/**
 * One onClick serves all three cards; it tells them apart by view id, so each card must keep its
 * own id in the layout.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {
    /**
     * Set only after every required view is found; it is null before that and again after
     * onDestroyView.
     */
    public FragmentHomeBinding binding;

    public LinearLayout bannerContainer;
    public CardView bodyFatsCard;
    public CardView neededCaloriesCard;
    public CardView bestWeightCard;
    public TextView bmiText, bmrText, idwText;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        HomeViewModel homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // Every required child view must exist, otherwise the missing id is reported
        int id;
        // Each lookup first stores its id in `id`, so a break carries the failing id to the throw
        // below; if R.id.bmi were missing, the first three checks pass, the break fires with id =
        // R.id.bmi, and the message names that resource.
        missingId:
        {
            id = R.id.BestWeightCard;
            CardView bestWeightView = (CardView) ViewBindings.findChildViewById(view, id);
            if (bestWeightView == null) break missingId;
            id = R.id.BodyFatsCard;
            CardView bodyFatsView = (CardView) ViewBindings.findChildViewById(view, id);
            if (bodyFatsView == null) break missingId;
            id = R.id.banner_container;
            LinearLayout bannerView = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (bannerView == null) break missingId;
            id = R.id.bmi;
            TextView bmiView = (TextView) ViewBindings.findChildViewById(view, id);
            if (bmiView == null) break missingId;
            id = R.id.bmr;
            TextView bmrView = (TextView) ViewBindings.findChildViewById(view, id);
            if (bmrView == null) break missingId;
            id = R.id.idw;
            TextView idwView = (TextView) ViewBindings.findChildViewById(view, id);
            if (idwView == null) break missingId;
            id = R.id.neededCaloriesCard;
            CardView neededCaloriesView = (CardView) ViewBindings.findChildViewById(view, id);
            if (neededCaloriesView == null) break missingId;

            // The inflated root is cast to ConstraintLayout, so a different root type in
            // fragment_home raises ClassCastException here.
            binding = new FragmentHomeBinding((ConstraintLayout) view,
                    bestWeightView, bodyFatsView, bannerView, bmiView, bmrView, idwView, neededCaloriesView);


            // Loading starts at view creation, so by the time a card is clicked, showInterstitial
            // in onClick is called on the instance obtained the same way.
            AdManager adManager = AdManager.getInstance(getActivity());
            adManager.loadInterstitial(getActivity().getString( R.string.interstitial_1));

            View root = binding.getRoot();

            // This finds the same view checked above, so it is non-null.
            bannerContainer = (LinearLayout) root.findViewById(R.id.banner_container);


            AdManager adManager2 = AdManager.getInstance(getActivity());
            adManager2.loadBanner(bannerContainer, AdSize.BANNER_HEIGHT_90,getActivity().getResources().getString( R.string.banner_1));




            Typeface font = Typeface.createFromAsset(root.getContext().getAssets(), "appfonts/cairo_bold.ttf");




            // All three cards passed the null checks above, so the setOnClickListener calls below
            // cannot hit a null view.
            neededCaloriesCard = (CardView) root.findViewById(R.id.neededCaloriesCard);
            bestWeightCard = (CardView) root.findViewById(R.id.BestWeightCard);
            bodyFatsCard = (CardView) root.findViewById(R.id.BodyFatsCard);

            neededCaloriesCard.setOnClickListener(this);
            bodyFatsCard.setOnClickListener(this);
            bestWeightCard.setOnClickListener(this);





            bmiText=(TextView) root.findViewById(R.id.bmi);
            bmrText =(TextView) root.findViewById(R.id.bmr);
            idwText = (TextView) root.findViewById(R.id.idw);

            // The asset path comes from the string resource R.string.font; createFromAsset throws
            // a RuntimeException if that asset is not present.
            Typeface type = Typeface.createFromAsset(getActivity().getAssets(),getString(R.string.font));
            bmrText.setTypeface(type);
            bmiText.setTypeface(type);
            idwText.setTypeface(type);



            return root;
        }
        // Reached only through a break; getResourceName turns the numeric id into its readable
        // package:type/entry form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Drops the reference to the view hierarchy, because the fragment can outlive its view,
        // for example while it sits on the back stack.
        binding = null;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.neededCaloriesCard:
                Intent intent= new Intent(getContext(), CaloriesNeeded.class);
                startActivity(intent);
                break;
            case R.id.BestWeightCard:
                Intent intent2= new Intent(getContext(), PerfectWeight.class);
                startActivity(intent2);
                break;
            case R.id.BodyFatsCard:
                Intent intent3= new Intent(getContext(), BMIActivity.class);
                startActivity(intent3);
                break;

            // Clicks from any other view return here, so no interstitial is shown for them.
            default:
                // Nothing to do
                return;
        }

        // Reached only after one of the three activities has been started, so the ad appears on
        // top of the screen just launched.
        AdManager adManager = AdManager.getInstance(getActivity());
        adManager.showInterstitial();

    }


}
