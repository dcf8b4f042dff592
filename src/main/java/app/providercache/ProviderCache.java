package app.providercache;

import app.lazy.LazyProvider;
import app.provider.Provider2;

/** The first commit's name for the static helpers of {@link dagger.internal.DoubleCheck}; each member hands on to it. */
public final class ProviderCache {
    private ProviderCache() {
    }

    /** A provider that builds its binding once and hands the same object on every later call. */
    public static <T> Provider2<T> memoize(Provider2<T> p) {
        dagger.internal.Provider<T> cached = dagger.internal.DoubleCheck.provider(p);
        return cached::get;
    }

    public static <P extends dagger.internal.Provider<T>, T> dagger.internal.Provider<T> memoize(P p) {
        return dagger.internal.DoubleCheck.provider(p);
    }

    public static <P extends javax.inject.Provider<T>, T> javax.inject.Provider<T> memoize(P p) {
        return dagger.internal.DoubleCheck.provider(p);
    }

    /** A lazy that builds the provider's object on its first get() and keeps it. */
    public static <P extends javax.inject.Provider<T>, T> LazyProvider<T> lazy(P p) {
        dagger.Lazy<T> lazy = dagger.internal.DoubleCheck.lazy(p);
        return lazy::get;
    }
}
