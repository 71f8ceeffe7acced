/*
 * Deprecated empty subclass that adds nothing to BaseLegacyWidget.
 */
package compat;

import widget.BaseLegacyWidget;

@Deprecated
public final class LegacyWidgetCompat extends BaseLegacyWidget {
}
