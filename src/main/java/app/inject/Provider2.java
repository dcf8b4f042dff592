package app.inject;

/**
 * The first commit's name for Dagger's provider type ({@link dagger.internal.Provider}) in the
 * application component; the other names of that type in the written-out components extend it.
 */
public interface Provider2<T> extends dagger.internal.Provider<T> {
}
