/*
 * Set whose size() returns what subclasses report through count.
 */
package app.collections;

import java.util.AbstractSet;

public abstract class SizedSet<E> extends AbstractSet<E> {
  public abstract int count();

  @Override
  public final int size() {
    return count();
  }
}
