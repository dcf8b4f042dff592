package core;

import io.reactivex.functions.Function;

/**
 * The first commit's name for RxJava's identity function (Functions.identity()), the key selector
 * of a distinctUntilChanged that compares the values themselves.
 */
public final class KeySelector implements Function<Object, Object> {
    @Override
    public Object apply(Object value) {
        return value;
    }
}
