package io.reactivex.android.schedulers;

/**
 * Stand-in for io.reactivex.android.schedulers.c_2, a library name that the first commit's lines
 * call: each member hands on to {@link io.reactivex.android.schedulers.AndroidSchedulers}.
 */
public final class c_2 {
    private c_2() {
    }

    public static io.reactivex.w_2 a() {
        return new io.reactivex.w_2(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
