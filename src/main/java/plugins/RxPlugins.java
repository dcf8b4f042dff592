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

    /** One upstream subscription shared by every subscriber (Observable.share). */
    public static <T> Observable<T> share(Observable<T> source) {
        return source.share();
    }
}
