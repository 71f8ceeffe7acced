/*
 * Lays out bottom navigation item views in one row. onMeasure works out a width for each child
 * into childWidths, measures each visible child at exactly that width and sizes itself to their
 * sum. onLayout then places the children side by side, from the left edge or, in right-to-left
 * layouts, from the right edge. When the bar is shifting and horizontal translation is on, the
 * selected item gets its own width within the active limits and the others share what is left;
 * otherwise the visible items share the width equally. Gone children get zero width and no place
 * in the row.
 */
package bottomnav;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;

import androidx.core.view.ViewCompat;

import vellelio.dev.fivedaysgymtable.R;

import com.google.android.material.navigation.NavigationBarMenuView;

import android.content.Context;

public final class BottomNavMenuView extends NavigationBarMenuView {
    public final int activeMaxItemWidth;
    public final int activeMinItemWidth;
    /**
     * Indexed by child position and filled on every onMeasure before the children are measured
     * from it; gone children hold 0.
     */
    public int[] childWidths;
    public final int maxItemWidth;
    public final int minItemWidth;

    /**
     * Only read in onMeasure, and only matters when the label mode makes the bar shifting.
     */
    public boolean horizontalTranslationEnabled;

    @Override
    public final BottomNavItemView createNavigationBarItemView(Context context) {
        return new BottomNavItemView(context);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int measuredWidth;
        int deltaWidth;
        int count = getChildCount();
        int width = right - left;
        int height = bottom - top;
        int used = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Gone children (visibility 8) take no space, so the next visible child starts where
            // the last visible one ended.
            if (child.getVisibility() != 8) {
                // Right-to-left layouts place the children from the right edge
                if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                    // Example: width 320 and children 100, 120 and 100 wide; in RTL the first
                    // spans 220 to 320, the second 100 to 220 and the third 0 to 100, while in LTR
                    // they run 0-100, 100-220 and 220-320.
                    deltaWidth = width - used;
                    measuredWidth = child.getMeasuredWidth();
                    child.layout(deltaWidth - measuredWidth, 0, deltaWidth, height);
                } else {
                    child.layout(used, 0, child.getMeasuredWidth() + used, height);
                }
                used += child.getMeasuredWidth();
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean shifting;
        int itemWidth;
        MenuBuilder menu = getMenu();
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int visibleCount = menu.getVisibleItems().size();
        int childCount = getChildCount();
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        int labelVisibilityMode = getLabelVisibilityMode();
        // With mode -1 the bar shifts only when more than three items are visible; with any other
        // mode it shifts only when the mode is 0.
        if (labelVisibilityMode == -1) {
            shifting = visibleCount > 3;
        } else {
            shifting = labelVisibilityMode == 0;
        }
        if (shifting && this.horizontalTranslationEnabled) {
            // The selected item gets its own width, the others share the rest
            View activeChild = getChildAt(getSelectedItemPosition());
            int activeWidth = this.activeMinItemWidth;
            if (activeChild.getVisibility() != 8) {
                // With AT_MOST the active item may measure
                // narrower than activeMaxItemWidth but is then raised to activeMinItemWidth.
                activeChild.measure(View.MeasureSpec.makeMeasureSpec(this.activeMaxItemWidth, View.MeasureSpec.AT_MOST), heightSpec);
                activeWidth = Math.max(activeWidth, activeChild.getMeasuredWidth());
            }
            int inactiveCount = visibleCount - (activeChild.getVisibility() != 8 ? 1 : 0);
            // The active width is capped by activeMaxItemWidth and by what is left after each
            // inactive item gets minItemWidth.
            int activeItemWidth = Math.min(width - (this.minItemWidth * inactiveCount), Math.min(activeWidth, this.activeMaxItemWidth));
            int remaining = width - activeItemWidth;
            // Example: width 400, four visible items, active child measured 120, limits activeMin
            // 90, activeMax 168, min 56, max 96; active width min(400-3*56=232, 120) = 120,
            // remaining 280, others min(280/3=93, 96) = 93 each, and 1 pixel is left over.
            itemWidth = Math.min(remaining / (inactiveCount == 0 ? 1 : inactiveCount), this.maxItemWidth);
            int extra = remaining - inactiveCount * itemWidth;
            // Each visible child takes at most one leftover pixel, in child order, whether or not
            // it is the selected one.
            for (int i = 0; i < childCount; i++) {
                if (getChildAt(i).getVisibility() != 8) {
                    this.childWidths[i] = i == getSelectedItemPosition() ? activeItemWidth : itemWidth;
                    if (extra > 0) {
                        int[] widths = this.childWidths;
                        widths[i] = widths[i] + 1;
                        extra--;
                    }
                } else {
                    this.childWidths[i] = 0;
                }
            }
        } else {
            // Example: width 400 and three visible items give min(133, activeMaxItemWidth) each;
            // with a cap above 133 that leaves 1 pixel, which goes to the first visible child.
            itemWidth = Math.min(width / (visibleCount != 0 ? visibleCount : 1), this.activeMaxItemWidth);
            int extra = width - (itemWidth * visibleCount);
            for (int i = 0; i < childCount; i++) {
                if (getChildAt(i).getVisibility() != 8) {
                    this.childWidths[i] = itemWidth;
                    if (extra > 0) {
                        int[] widths = this.childWidths;
                        widths[i] = widths[i] + 1;
                        extra--;
                    }
                } else {
                    this.childWidths[i] = 0;
                }
            }
        }
        int totalWidth = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != 8) {
                child.measure(View.MeasureSpec.makeMeasureSpec(this.childWidths[i], View.MeasureSpec.EXACTLY), heightSpec);
                child.getLayoutParams().width = child.getMeasuredWidth();
                totalWidth += child.getMeasuredWidth();
            }
        }
        // The width is the sum of the child widths, not the available width, so capped items can
        // leave the bar narrower than its parent; the height resolves against heightMeasureSpec.
        setMeasuredDimension(View.resolveSizeAndState(totalWidth, View.MeasureSpec.makeMeasureSpec(totalWidth, View.MeasureSpec.EXACTLY), 0), View.resolveSizeAndState(height, heightMeasureSpec, 0));
    }

    public void setItemHorizontalTranslationEnabled(boolean enabled) {
        this.horizontalTranslationEnabled = enabled;
    }

    public BottomNavMenuView(Context context) {
        super(context);
        // Wrap-content with centre gravity, so a bar narrower than its FrameLayout parent sits in
        // the middle.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        setLayoutParams(layoutParams);
        Resources resources = getResources();
        this.maxItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_max_width);
        this.minItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_min_width);
        this.activeMaxItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_max_width);
        this.activeMinItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_min_width);
        // One slot per child position; onMeasure writes and reads it by child index.
        this.childWidths = new int[5];
    }
}
