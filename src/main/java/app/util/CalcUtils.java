package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * List and money helpers of the order calculations.
 */
public final class CalcUtils {
    private CalcUtils() {
    }

    /**
     * Groups the values by key, in order of first appearance: one pair of (count, first value) per
     * key.
     */
    public static ArrayList countBy(Iterable values, Function1 key) {
        LinkedHashMap<Object, Object[]> groups = new LinkedHashMap<>();
        for (Object value : values) {
            Object k = key.invoke(value);
            Object[] group = groups.get(k);
            if (group == null) {
                groups.put(k, new Object[]{1, value});
            } else {
                group[0] = (Integer) group[0] + 1;
            }
        }
        ArrayList<Pair> counted = new ArrayList<>(groups.size());
        for (Object[] group : groups.values()) {
            counted.add(new Pair(group[0], group[1]));
        }
        return counted;
    }

    /** A read-only list of the values: the shared empty list when there are none. */
    public static List finalizeList(List values) {
        if (values.isEmpty()) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(values);
    }

    /** Whether both lists hold the same values the same number of times, in any order. */
    public static boolean sameItems(List first, List second) {
        if (first.size() != second.size()) {
            return false;
        }
        Map<Object, Integer> counts = new HashMap<>();
        for (Object value : first) {
            counts.merge(value, 1, Integer::sum);
        }
        for (Object value : second) {
            Integer count = counts.get(value);
            if (count == null || count == 0) {
                return false;
            }
            counts.put(value, count - 1);
        }
        return true;
    }

    /** Money is kept to two decimals, halves rounded up: 1.005 gives 1.01. */
    public static double roundAmount(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
