package inject;

/** The first commit's name for Hilt's GeneratedComponentManager on the screens that build their component. */
public interface GeneratedComponentInterface extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
