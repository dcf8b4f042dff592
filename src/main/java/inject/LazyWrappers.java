package inject;

/** The first commit's name for the static helpers of {@link dagger.internal.DoubleCheck}; each member hands on to it. */
public final class LazyWrappers {
    private LazyWrappers() {
    }

    public static <P extends dagger.internal.Provider<T>, T> dagger.Lazy<T> lazy(P p) {
        return dagger.internal.DoubleCheck.lazy(p);
    }

    public static <P extends javax.inject.Provider<T>, T> dagger.Lazy<T> lazy(P p) {
        return dagger.internal.DoubleCheck.lazy(p);
    }
}
