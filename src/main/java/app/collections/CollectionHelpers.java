/*
 * Static helpers for arrays, maps and iterables: joining elements into one string, shrinking a
 * LinkedHashMap to the smallest fitting read-only map, estimating an iterable's size, and copying
 * array ranges. copyRangeWithDefaults fills in defaults chosen by a bit mask and then calls
 * copyRange, which performs the copy.
 */
package app.collections;

import app.base.CollectionFactory;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class CollectionHelpers extends CollectionFactory {
   /**
    * Joins the elements in order, separated by ", ", with an empty prefix and suffix. Example: {1,
    * 'a', null, "x"} gives "1, a, null, x".
    */
   public static String joinToString(Object[] elements) throws IOException {
      StringBuilder builder = new StringBuilder();
      Appendable appendable = builder;
      CharSequence affix = "";
      appendable.append(affix);
      int count = 0;

      for (Object element : elements) {
         // The pre-increment makes count 1 on the first element, so the separator goes only
         // between elements and never before the first.
         if (++count > 1) {
            appendable.append(", ");
         }

         CharSequence text;
         // A null element goes through StringBuilder's CharSequence append, which writes "null".
         if (element == null || element instanceof CharSequence) {
            text = (CharSequence) element;
         } else {
            // A Character is appended as a single char, and continue skips the generic append
            // below.
            if (element instanceof Character) {
               appendable.append(((Character) element).charValue());
               continue;
            }

            text = String.valueOf(element);
         }

         appendable.append(text);
      }

      appendable.append(affix);
      String result = builder.toString();
      return result;
   }

   /**
    * Zero entries give the shared empty map, one entry gives an immutable singleton map, and
    * anything larger is copied into a new LinkedHashMap that keeps the insertion order.
    */
   public static final Map simplifyMap(LinkedHashMap map) {
      Map result;
      switch (map.size()) {
         case 0:
            result = (Map)Collections.emptyMap();
            break;
         case 1:
            Map.Entry entry = (Map.Entry)map.entrySet().iterator().next();
            result = Collections.singletonMap(entry.getKey(), entry.getValue());
            break;
         default:
            result = (Map)(new LinkedHashMap(map));
      }

      return result;
   }

   // Falls back to 10 when the iterable does not know its size.
   public static final int sizeOrDefault(Iterable iterable) {
      int size;
      if (iterable instanceof Collection) {
         Collection collection = (Collection)iterable;
         size = collection.size();
      } else {
         size = 10;
      }

      return size;
   }

   /**
    * Copies endIndex - startIndex elements, from startIndex onward, into destination starting at
    * destinationOffset. Example: startIndex 2 and endIndex 5 copy source[2..4] into
    * destination[offset..offset+2]. Bad bounds or element types throw from System.arraycopy.
    */
   public static final void copyRange(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
      System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
   }

   // Bits 2, 4 and 8 of mask select the defaults for destinationOffset, startIndex and endIndex.
   public static void copyRangeWithDefaults(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
      // Example: mask 12 (4|8) copies the whole source to the given offset. Mask 14 copies the
      // whole source to the start of destination.
      if ((mask & 2) != 0) {
         destinationOffset = 0;
      }

      if ((mask & 4) != 0) {
         startIndex = 0;
      }

      if ((mask & 8) != 0) {
         endIndex = source.length;
      }

      // Any argument whose bit is clear is used as passed.
      copyRange(source, destination, destinationOffset, startIndex, endIndex);
   }
}
