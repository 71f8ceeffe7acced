/*
 * Adds every element of a list to a collection through addAll.
 */
package app.collections;

import java.util.AbstractCollection;
import java.util.List;

public class ListAppender extends CollectionsBase {
   public static final void appendAll(List elements, AbstractCollection collection) {
      collection.addAll(elements);
   }
}
