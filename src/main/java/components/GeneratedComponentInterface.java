package components;

/**
 * A screen that builds its dependency component itself (as a Hilt base does): getComponent gives
 * the component its fields are injected from.
 */
public interface GeneratedComponentInterface {
    Object getComponent();
}
