package lazy;

/** The first commit's name for Dagger's {@link dagger.Lazy} in the activity-level switching provider. */
public interface LazyProvider<T> extends dagger.Lazy<T> {
}
