package app.callbacks;

/** A control that ViewActionLambda's kind 0 enables or disables. */
public interface ToggleView {
    void setEnabled(boolean enabled);
}
