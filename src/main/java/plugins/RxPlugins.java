package plugins;

import io.reactivex.Observable;
import io.reactivex.functions.BiPredicate;
import java.util.Objects;

/** The first commit's name for shared RxJava helpers the bill's streams are built with. */
public final class RxPlugins {
    private RxPlugins() {
    }

    /** Two values are the same when they are equal (or both null). */
    public static final BiPredicate<Object, Object> EQUALS = Objects::equals;

    /**
     * One upstream subscription shared by every subscriber, each of which gets the latest value
     * first (replay(1).refCount()): the bill's screens subscribe one after another.
     */
    public static <T> Observable<T> share(Observable<T> source) {
        return source.replay(1).refCount();
    }
}
