package compat;

import m3.a_2;

/**
 * Deprecated; declares no members of its own beyond its superclass.
 */
@Deprecated
public final class BottomNavigationViewCompat extends a_2 {
}
