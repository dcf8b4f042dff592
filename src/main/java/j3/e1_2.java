package j3;

import java.util.WeakHashMap;

/**
 * The first commit's name for {@link androidx.core.view.ViewCompat}'s class, whose static map of
 * view property animators the first commit's lines read where R8 inlined the class's
 * initialisation; the map is not otherwise used.
 */
public final class e1_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private e1_2() {
    }
}
