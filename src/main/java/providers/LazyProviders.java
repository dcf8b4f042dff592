package providers;

import lazy.LazyProvider;

/** The first commit's name for the static helpers of {@link dagger.internal.DoubleCheck}; each member hands on to it. */
public final class LazyProviders {
    private LazyProviders() {
    }

    public static <P extends dagger.internal.Provider<T>, T> LazyProvider<T> toLazy(P p) {
        dagger.Lazy<T> lazy = dagger.internal.DoubleCheck.lazy(p);
        return lazy::get;
    }

    public static <P extends javax.inject.Provider<T>, T> LazyProvider<T> toLazy(P p) {
        dagger.Lazy<T> lazy = dagger.internal.DoubleCheck.lazy(p);
        return lazy::get;
    }
}
