package scope;

import dagger.internal.DoubleCheck;
import inject.Provider2;

/** The first commit's name for {@link DoubleCheck#provider}, for the activity component's providers. */
public final class Providers {
    private Providers() {
    }

    /** A provider that builds its binding once and hands the same object on every later call. */
    public static <T> Provider2<T> cached(Provider2<T> provider) {
        dagger.internal.Provider<T> cached = DoubleCheck.provider(provider);
        return cached::get;
    }
}
