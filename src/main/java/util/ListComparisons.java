package util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Comparisons of lists.
 */
public final class ListComparisons {
    private ListComparisons() {
    }

    /** Whether both lists hold the same elements the same number of times, in any order. */
    public static boolean sameElements(List<?> list, List<?> other) {
        if (list.size() != other.size()) {
            return false;
        }
        Map<Object, Integer> counts = new HashMap<>();
        for (Object element : list) {
            counts.merge(element, 1, Integer::sum);
        }
        for (Object element : other) {
            Integer count = counts.get(element);
            if (count == null || count == 0) {
                return false;
            }
            counts.put(element, count - 1);
        }
        return true;
    }
}
