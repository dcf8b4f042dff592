package features;

/** Feature values the debug menu can replace. */
public enum FeatureKey {
    /** The id of the home layout in use. */
    ACTIVE_LAYOUT_ID
}
