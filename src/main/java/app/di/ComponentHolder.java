package app.di;

/**
 * A Hilt-injected screen that builds its component on first use; getComponent returns the
 * generated component its fields are injected from.
 */
public interface ComponentHolder {
    Object getComponent();
}
