package io.reactivex;

/**
 * Stand-in for io.reactivex.y_2, RxJava's {@link SingleEmitter} under the minified name the first
 * commit's lines use: adds nothing to it. The emitters the library hands to Single.create
 * callbacks do not implement it, so only the app's own emitters can be held or cast as one.
 */
public interface y_2<T> extends SingleEmitter<T> {
}
