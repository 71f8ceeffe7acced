package app.base;

import java.util.Collections;
import java.util.List;

public class CollectionFactory {
    /**
     * An immutable list holding just this element.
     */
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    /**
     * The shared empty list for none, a one-element list for one, the list itself for more.
     */
    public static <T> List<T> optimizeReadOnlyList(List<T> list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return listOf(list.get(0));
            default:
                return list;
        }
    }

    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }
}
