package features;

import java.util.LinkedHashMap;
import java.util.Map;

/** The debug menu's replacements of feature values, kept for the life of the process. */
public final class FeatureRegistry {
    private FeatureRegistry() {
    }

    public static final Map<FeatureKey, Object> overrides = new LinkedHashMap<>();
}
