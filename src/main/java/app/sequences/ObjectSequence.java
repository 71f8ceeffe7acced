/*
 * A generic interface whose single method hands out an Iterator of T.
 */
package app.sequences;

import java.util.Iterator;

public interface ObjectSequence<T> {
    Iterator<T> iterator();
}
