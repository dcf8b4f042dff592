package app.fallback;

import app.layout.LayoutConfig;
import app.layout.LayoutEngineType;
import app.modules2.ModuleStyle;

/**
 * The layout of a screen with none registered (before the tenant's layout has loaded): the
 * screen's own native layout.
 */
public final class DefaultLayoutConfig implements LayoutConfig {
    @Override
    public final LayoutEngineType getEngineType() {
        return LayoutEngineType.NATIVE;
    }

    @Override
    public final ModuleStyle getStyle() {
        return ModuleStyle.BESPOKE;
    }
}
