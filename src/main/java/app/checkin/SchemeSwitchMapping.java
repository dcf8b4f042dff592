/*
 * Builds two static lookup tables that map enum ordinals to small case numbers for switch
 * statements. The first is sized to ModuleStyle's values and fills slots 0, 2 and 1 with 1, 2 and
 * 3. The second maps LayoutEngineType ordinals.
 */
package app.checkin;

import app.modules2.ModuleStyle;

// Switch table for LayoutStyle; entries are filled by ordinal position.
public abstract class SchemeSwitchMapping {
    public static final int[] $SwitchMap$modules$LayoutStyle;
    public static final int[] $SwitchMap$app$layout$LayoutEngineType;

    static {
        // Slots that are never set keep 0, which is not a case number.
        int[] mapping = new int[ModuleStyle.values().length];
        try {
            ModuleStyle style = ModuleStyle.BESPOKE;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ModuleStyle style = ModuleStyle.BESPOKE;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ModuleStyle style = ModuleStyle.BESPOKE;
            mapping[1] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$modules$LayoutStyle = mapping;
        // The layout engines by ordinal: native 1, simple 2, modules 3.
        int[] engines = new int[app.layout.LayoutEngineType.values().length];
        // The engine table indexes by each constant's ordinal() rather than by fixed slots.
        engines[app.layout.LayoutEngineType.NATIVE.ordinal()] = 1;
        engines[app.layout.LayoutEngineType.SIMPLE.ordinal()] = 2;
        engines[app.layout.LayoutEngineType.MODULES.ordinal()] = 3;
        $SwitchMap$app$layout$LayoutEngineType = engines;
    }
}
