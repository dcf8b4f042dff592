package app.provider;

/**
 * The first commit's name for Dagger's provider type ({@link dagger.internal.Provider}) in the
 * fragment-level component and its switching providers.
 */
public interface Provider2<T> extends app.inject.Provider2<T> {
}
