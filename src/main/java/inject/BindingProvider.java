package inject;

/** The first commit's name for the provider type the activity component's switching provider implements. */
public interface BindingProvider<T> extends Provider2<T> {
}
