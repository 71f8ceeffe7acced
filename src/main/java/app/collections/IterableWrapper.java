/*
 * Adapts any Iterable to ObjectSequence, so iterating the sequence iterates the wrapped source.
 */
package app.collections;

import app.sequences.ObjectSequence;

import java.util.Iterator;

public final class IterableWrapper implements ObjectSequence<Object> {
    public final Iterable source;

    public IterableWrapper(Iterable iterable) {
        source = iterable;
    }

    @Override
    public final Iterator<Object> iterator() {
        // Each call asks source for a new iterator, so the sequence can be walked as often as the
        // source allows.
        return source.iterator();
    }
}
