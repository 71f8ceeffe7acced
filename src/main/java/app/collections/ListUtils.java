/*
 * List helpers: copying an Iterable into a List, reversing a copy, reading the first or last
 * element, finding the maximum, appending one element, and converting numbers to an int array.
 * reversedCopy reuses toList for short inputs. toList uses copyInto for iterables that are not
 * collections.
 */
package app.collections;

import app.base.CollectionFactory;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class ListUtils extends ListAppender {
   /**
    * Lists of size 0 or 1 are already their own reverse, so they go through toList. Longer lists
    * are copied into a new ArrayList and reversed there, which leaves the argument unchanged.
    */
   public static final List reversedCopy(List list) {
      List result;
      if (list.size() <= 1) {
         result = toList(list);
      } else {
         result = (List)(new ArrayList((Collection)list));
         Collections.reverse(result);
      }

      return result;
   }

   /**
    * A Collection is sized up front. Zero elements give Collections.emptyList, one element goes to
    * CollectionFactory.listOf, and more are copied into a new ArrayList. Other iterables are
    * walked into an ArrayList, which is handed to CollectionFactory.optimizeReadOnlyList.
    */
   public static final <T> List<T> toList(Iterable<? extends T> iterable) {
      boolean isCollection = iterable instanceof Collection;
      Object result;
      if (isCollection) {
         Collection collection = (Collection)iterable;
         switch (collection.size()) {
            case 0:
               result = (List)Collections.emptyList();
               break;
            case 1:
               // A List is read by index, which avoids creating an iterator. Any other collection
               // takes its single element from a fresh iterator.
               Object element = iterable instanceof List ? ((List)iterable).get(0) : iterable.iterator().next();
               result = (List)CollectionFactory.listOf(element);
               break;
            default:
               result = (List)(new ArrayList(collection));
         }
      } else {
         ArrayList list;
         if (isCollection) {
            Collection collection = (Collection)iterable;
            list = new ArrayList(collection);
         } else {
            list = new ArrayList();
            copyInto(iterable, list);
         }
         result = CollectionFactory.optimizeReadOnlyList(list);
      }

      return (List<T>)result;
   }

   /**
    * An empty list throws NoSuchElementException instead of returning null.
    */
   public static final <T> T first(List<? extends T> list) {
      if (list.isEmpty()) {
         throw new NoSuchElementException("List is empty.");
      } else {
         return list.get(0);
      }
   }

   /**
    * An empty list throws the same exception as first, before lastIndex is consulted.
    */
   public static final <T> T last(List<? extends T> list) {
      if (list.isEmpty()) {
         throw new NoSuchElementException("List is empty.");
      } else {
         return list.get(CollectionFactory.lastIndex(list));
      }
   }


   /**
    * An empty list returns null. Elements must be comparable to one another, or compareTo throws
    * ClassCastException. Only a strictly greater candidate replaces max, so ties keep the earlier
    * element: [3, 7, 7, 2] returns the first 7.
    */
   public static final Comparable maxComparable(ArrayList list) {
      Iterator iterator = list.iterator();
      if(!iterator.hasNext()) {
         return null;
      } else {
         Comparable max = (Comparable)iterator.next();
         while(iterator.hasNext()) {
            Comparable candidate = (Comparable)iterator.next();
            if(max.compareTo(candidate) < 0) {
               max = candidate;
            }
         }

         return max;
      }
   }

   /**
    * The capacity of size + 1 fits the copy plus the new element without regrowing. The argument
    * collection is left untouched.
    */
   public static final ArrayList plusElement(Collection collection, Object element) {
      ArrayList result = new ArrayList(collection.size() + 1);
      result.addAll(collection);
      result.add(element);
      return result;
   }

   /**
    * Adds elements in iteration order. A Set destination drops duplicates.
    */
   public static final void copyInto(Iterable iterable, AbstractCollection destination) {
      Iterator iterator = iterable.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         destination.add(element);
      }

   }

   /**
    * Every element must be a Number. intValue truncates fractions (2.9 becomes 2), and a null
    * element throws NullPointerException.
    */
   public static final int[] toIntArray(ArrayList list) {
      int[] result = new int[list.size()];
      Iterator iterator = list.iterator();
      int index = 0;

      while(iterator.hasNext()) {
         result[index] = ((Number)iterator.next()).intValue();
         index++;
      }

      return result;
   }
}
