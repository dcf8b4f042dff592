package app.providercache;

/** The first commit's name for the static helpers of {@link dagger.internal.DoubleCheck}; each member hands on to it. */
public final class ProviderCache {
    private ProviderCache() {
    }

    public static <P extends dagger.internal.Provider<T>, T> dagger.internal.Provider<T> memoize(P p) {
        return dagger.internal.DoubleCheck.provider(p);
    }

    public static <P extends javax.inject.Provider<T>, T> javax.inject.Provider<T> memoize(P p) {
        return dagger.internal.DoubleCheck.provider(p);
    }
}
