package io.reactivex.internal.functions;

import io.reactivex.functions.Consumer;

/**
 * Stand-in for io.reactivex.internal.functions.c_2, the class of RxJava's empty consumer
 * ({@link Functions#emptyConsumer()}) under a minified name: a consumer that does nothing.
 */
public final class c_2 implements Consumer<Object> {
    @Override
    public void accept(Object value) {
    }
}
