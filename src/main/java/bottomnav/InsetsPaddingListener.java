package bottomnav;

import android.view.View;

import j0.c0_2;
import j0.f0_2;
import j0.v_2;

import java.util.WeakHashMap;

import r3.s_2;

/**
 * Adds the system window insets to the view's relative padding.
 */
public final class InsetsPaddingListener implements s_2.b_2 {

    @Override
    public final f0_2 a(View view, f0_2 windowInsets, s_2.c_2 relativePadding) {
        // The padding object is changed in place, so every call adds the insets on top of its
        // current values. Start gets the right inset in right-to-left layouts and the left inset
        // otherwise; end gets the other. The insets are returned unchanged.
        int endInset;
        int initialBottom = relativePadding.d;
        relativePadding.d = windowInsets.a() + initialBottom;
        WeakHashMap<View, c0_2> weakHashMap = v_2.a;
        int layoutDirection = v_2.e_2.d(view);
        boolean rtl = layoutDirection == 1;
        int insetLeft = windowInsets.b();
        int insetRight = windowInsets.c();
        int start = relativePadding.a + (rtl ? insetRight : insetLeft);
        relativePadding.a = start;
        int initialEnd = relativePadding.c;
        if (rtl) {
            endInset = insetLeft;
        } else {
            endInset = insetRight;
        }
        int end = initialEnd + endInset;
        relativePadding.c = end;
        v_2.e_2.k(view, start, relativePadding.b, end, relativePadding.d);
        return windowInsets;
    }
}
