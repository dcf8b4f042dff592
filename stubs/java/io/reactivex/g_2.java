package io.reactivex;

/**
 * Stand-in for io.reactivex.g_2, RxJava's Flowable under the minified name the first commit's lines
 * use: {@link #c} is {@link Flowable#bufferSize()}.
 */
public final class g_2 {
    public static final int c = Flowable.bufferSize();

    private g_2() {
    }
}
