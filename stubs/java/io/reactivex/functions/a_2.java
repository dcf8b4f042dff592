package io.reactivex.functions;

/**
 * Stand-in for io.reactivex.functions.a_2, RxJava's {@link Action} under a minified name. Its
 * method is named run_2, as the first commit's implementations name it; {@link #run()} hands on
 * to it.
 */
public interface a_2 extends Action {
    void run_2() throws Exception;

    @Override
    default void run() throws Exception {
        run_2();
    }
}
