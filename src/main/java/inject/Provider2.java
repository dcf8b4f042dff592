package inject;

/**
 * The first commit's name for Dagger's provider type ({@link dagger.internal.Provider}) in the
 * activity-level components.
 */
public interface Provider2<T> extends app.provider.Provider2<T> {
}
