/*
 * Declares an empty public class, without fields or methods of its own.
 */
package widget;

public class BaseLegacyWidget {
}
