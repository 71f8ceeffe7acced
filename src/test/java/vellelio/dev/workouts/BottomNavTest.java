/*
 * Checks the bottom bar's item widths, item positions and inset padding under Robolectric. items
 * builds a bar from the bottom menu in a MainActivity context and returns its menu view. widths
 * measures and lays out that view at a given width and a 56 px height, then reports each item's
 * measured width. The tests compare those widths and edges with expected numbers.
 */
package vellelio.dev.workouts;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigation.NavigationBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bottomnav.BottomNavMenuView;
import bottomnav.BottomNavView;
import bottomnav.InsetsPaddingListener;
import vellelio.dev.fivedaysgymtable.R;
import vellelio.dev.workouts.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class BottomNavTest {

    private static BottomNavMenuView items(int labelMode) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavView bar = new BottomNavView(activity, null);
        bar.inflateMenu(R.menu.bottom_nav_menu);
        bar.setLabelVisibilityMode(labelMode);
        return (BottomNavMenuView) bar.getChildAt(0);
    }

    private static int[] widths(BottomNavMenuView menu, int width) {
        // Layout follows measure so that getLeft and getRight hold real positions for the edge
        // checks.
        menu.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(56, MeasureSpec.EXACTLY));
        menu.layout(0, 0, width, 56);
        int[] widths = new int[menu.getChildCount()];
        for (int i = 0; i < widths.length; i++) {
            widths[i] = menu.getChildAt(i).getMeasuredWidth();
        }
        return widths;
    }

    @Test
    public void equalWidthsShareTheLeftoverPixelsAndAreCapped() {
        BottomNavMenuView menu = items(NavigationBarView.LABEL_VISIBILITY_LABELED);
        // 402 px over four items is 100 each with 2 left over, which go one each to the first two
        // items; the third item then starts at 101 + 101 = 202.
        assertEquals("[101, 101, 100, 100]", java.util.Arrays.toString(widths(menu, 402)));
        assertEquals(0, menu.getChildAt(0).getLeft());
        assertEquals(202, menu.getChildAt(2).getLeft());
        int cap = menu.activeMaxItemWidth;
        // At ten times activeMaxItemWidth each item is limited, and the expected width for all
        // four is that cap plus one pixel.
        assertEquals("[" + (cap + 1) + ", " + (cap + 1) + ", " + (cap + 1) + ", " + (cap + 1) + "]", java.util.Arrays.toString(widths(menu, cap * 10)));
    }

    @Test
    public void shiftingGivesTheSelectedItemTheWiderSlot() {
        BottomNavMenuView menu = items(NavigationBarView.LABEL_VISIBILITY_SELECTED);
        // With translation enabled and the plan item selected, the third slot, index 2, becomes
        // the active one in the expected widths.
        menu.setItemHorizontalTranslationEnabled(true);
        ((BottomNavView) menu.getParent()).setSelectedItemId(R.id.navigation_plan);
        // The active item takes its minimum width; the other three share the rest, and the
        // leftover pixel goes to the first item.
        int active = menu.activeMinItemWidth;
        int other = (301 - active) / 3;
        assertEquals("[" + (other + 1) + ", " + other + ", " + active + ", " + other + "]", java.util.Arrays.toString(widths(menu, 301)));
    }

    @Test
    public void rightToLeftPlacesTheFirstItemAtTheRightEdge() {
        BottomNavMenuView menu = items(NavigationBarView.LABEL_VISIBILITY_LABELED);
        menu.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        widths(menu, 400);
        // In right-to-left order, 400 px gives four 100 px slots, so the first item spans 300 to
        // 400 and the fourth starts at 0.
        assertEquals(400, menu.getChildAt(0).getRight());
        assertEquals(300, menu.getChildAt(0).getLeft());
        assertEquals(0, menu.getChildAt(3).getLeft());
    }

    @Test
    public void insetsAddToTheRelativePaddingInBothDirections() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The insets are left 10, top 0, right 20 and bottom 30; they are added to a relative
        // padding of start 1, top 2, end 3 and bottom 4.
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(10, 0, 20, 30)).build();
        View ltr = new View(activity);
        new InsetsPaddingListener().onApplyWindowInsets(ltr, insets, new ViewUtils.RelativePadding(1, 2, 3, 4));
        // Left to right: start is 1 + 10 = 11, top stays 2, end is 3 + 20 = 23 and bottom is 4 +
        // 30 = 34.
        assertEquals("11 2 23 34", ltr.getPaddingStart() + " " + ltr.getPaddingTop() + " " + ltr.getPaddingEnd() + " " + ltr.getPaddingBottom());
        View rtl = new View(activity);
        rtl.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        new InsetsPaddingListener().onApplyWindowInsets(rtl, insets, new ViewUtils.RelativePadding(1, 2, 3, 4));
        // Right to left, the side insets swap: start takes the right inset, 1 + 20 = 21, and end
        // takes the left, 3 + 10 = 13.
        assertEquals("21 2 13 34", rtl.getPaddingStart() + " " + rtl.getPaddingTop() + " " + rtl.getPaddingEnd() + " " + rtl.getPaddingBottom());
    }
}
