package lists;

import java.util.ArrayList;
import java.util.List;

/** Cleans lists read back from storage. */
public final class ListNormalizer {
    private ListNormalizer() {
    }

    /**
     * The list without its null entries (Gson leaves a null for an entry it cannot read), or null
     * when no entry is left, so a caller can fall back to another list.
     */
    public static <T> List<T> normalize(List<T> list) {
        List<T> result = new ArrayList<>(list.size());
        for (T item : list) {
            if (item != null) {
                result.add(item);
            }
        }
        return result.isEmpty() ? null : result;
    }
}
