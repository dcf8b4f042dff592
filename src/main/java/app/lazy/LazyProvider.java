package app.lazy;

/** The first commit's name for Dagger's {@link dagger.Lazy} in the fragment-level switching providers. */
public interface LazyProvider<T> extends dagger.Lazy<T> {
}
