/*
 * Backs a three-tab pager. Each position gets a new ExercisesFragment whose arguments carry the
 * section number and the muscle name, and each tab title comes from TAB_TITLES at that position.
 */
package exercises;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import vellelio.dev.fivedaysgymtable.R;

/**
 * Supplies one ExercisesFragment per tab section.
 */
public final class ExercisesPagerAdapter extends FragmentPagerAdapter {

    public static final int[] TAB_TITLES = new int[]{
            R.string.tab_text_1,
            R.string.tab_text_2,
            R.string.tab_text_3
    };
    public final Context context;
    public String muscleName;

    public ExercisesPagerAdapter(Context context, FragmentManager fm, String muscleName) {
        super(fm);
        this.context = context;
        this.muscleName = muscleName;
    }

    @Override
    public final Fragment getItem(int position) {
        String muscleName = this.muscleName;
        Fragment fragment = new ExercisesFragment();
        Bundle bundle = new Bundle();
        // Positions 0, 1 and 2 become sections 1, 2 and 3, which ExercisesFragment maps to Gym,
        // Home and Stretches.
        bundle.putInt("section_number", position + 1);
        bundle.putString("muscle_name", muscleName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getCount() {
        // Show 3 total pages.
        return 3;
    }

    @Override
    public final String getPageTitle(int position) {
        // Position must be 0 to 2, matching getCount and the three TAB_TITLES entries, or the
        // array lookup throws.
        return context.getResources().getString(TAB_TITLES[position]);
    }
}
