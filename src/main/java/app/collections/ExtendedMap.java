/*
 * Map that also exposes a raw value through rawValue().
 */
package app.collections;

import java.util.Map;

public interface ExtendedMap<K, V> extends Map<K, V> {
   Object rawValue();
}
