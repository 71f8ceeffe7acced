/*
 * Grows a view's relative padding by the system window insets each time insets are applied, then
 * returns the insets unchanged.
 */
package bottomnav;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

/**
 * Adds the system window insets to the view's relative padding.
 */
public final class InsetsPaddingListener implements ViewUtils.OnApplyWindowInsetsListener {

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets, ViewUtils.RelativePadding relativePadding) {
        int endInset;
        int initialBottom = relativePadding.bottom;
        // Only the bottom gains an inset here; top padding is passed through as it was.
        relativePadding.bottom = windowInsets.getSystemWindowInsetBottom() + initialBottom;
        int layoutDirection = ViewCompat.getLayoutDirection(view);
        boolean rtl = layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL;
        int insetLeft = windowInsets.getSystemWindowInsetLeft();
        int insetRight = windowInsets.getSystemWindowInsetRight();
        // Start and end follow layout direction: in LTR start takes the left inset and end the
        // right, in RTL the reverse; e.g. LTR start 8, end 8 with insets left 0 and right 24 give
        // start 8 and end 32.
        int start = relativePadding.start + (rtl ? insetRight : insetLeft);
        relativePadding.start = start;
        int initialEnd = relativePadding.end;
        if (rtl) {
            endInset = insetLeft;
        } else {
            endInset = insetRight;
        }
        int end = initialEnd + endInset;
        relativePadding.end = end;
        ViewCompat.setPaddingRelative(view, start, relativePadding.top, end, relativePadding.bottom);
        return windowInsets;
    }
}
