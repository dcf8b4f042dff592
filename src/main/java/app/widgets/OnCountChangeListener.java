package app.widgets;

/**
 * Hears the new count of a PlusMinusCounter.
 */
public interface OnCountChangeListener {
    void onCountChanged(int count);
}
