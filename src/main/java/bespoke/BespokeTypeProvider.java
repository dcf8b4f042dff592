/*
 * Supplies a screen source whose style is always ModuleStyle.BESPOKE.
 */
package bespoke;

import app.modules2.ModuleStyle;
import app.modules2.ScreenSource;

public final class BespokeTypeProvider implements ScreenSource {
    public final ModuleStyle type = ModuleStyle.BESPOKE;

    @Override
    public final ModuleStyle getStyle() {
        return type;
    }
}
