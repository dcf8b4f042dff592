package components;

/**
 * The first commit's name for Hilt's GeneratedComponentManager on the screens that build their
 * component; HiltBaseFragment names the same call getComponent.
 */
public interface GeneratedComponentInterface extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    default Object getComponent() {
        return generatedComponent();
    }
}
