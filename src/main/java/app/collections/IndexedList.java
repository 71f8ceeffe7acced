/*
 * Lets subclasses supply elements through elementAt and their size through count, which size()
 * returns.
 */
package app.collections;

import java.util.AbstractList;

public abstract class IndexedList<E> extends AbstractList<E> {

  public abstract E elementAt(int index);

  @Override
  public final E remove(int index) {
    return this.elementAt(index);
  }

  @Override
  public final int size() {
    return count();
  }

  public abstract int count();
}
