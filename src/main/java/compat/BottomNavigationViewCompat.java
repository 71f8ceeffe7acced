/*
 * Deprecated empty subclass that adds nothing to BaseBottomNavigationView.
 */
package compat;

@Deprecated
public final class BottomNavigationViewCompat extends BaseBottomNavigationView {
}
