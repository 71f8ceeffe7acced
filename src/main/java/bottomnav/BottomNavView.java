package bottomnav;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigation.NavigationBarMenuView;
import com.google.android.material.navigation.NavigationBarView;

import vellelio.dev.fivedaysgymtable.R;

/**
 * The app's bottom bar: its items are laid out by BottomNavMenuView, and the system window insets
 * are added to its padding by InsetsPaddingListener.
 */
public final class BottomNavView extends NavigationBarView {
    public BottomNavView(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.bottomNavigationStyle, R.style.Widget_Design_BottomNavigationView);
        ViewUtils.doOnApplyWindowInsets(this, new InsetsPaddingListener());
    }

    /**
     * BottomNavMenuView keeps five widths.
     */
    @Override
    public int getMaxItemCount() {
        return 5;
    }

    @Override
    protected NavigationBarMenuView createNavigationBarMenuView(Context context) {
        return new BottomNavMenuView(context);
    }
}
