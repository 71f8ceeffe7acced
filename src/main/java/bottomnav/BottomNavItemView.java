/*
 * A bottom navigation item view that supplies its NavigationBarItemView parent with this app's
 * item layout and default margin dimension resources, and keeps no state of its own.
 */
package bottomnav;

import android.content.Context;

import vellelio.dev.fivedaysgymtable.R;

import com.google.android.material.navigation.NavigationBarItemView;

public final class BottomNavItemView extends NavigationBarItemView {
    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }

    public BottomNavItemView(Context context) {
        super(context);
    }
}
