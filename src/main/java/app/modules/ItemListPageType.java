package app.modules;

import app.layout.LayoutConfig;
import app.layout.LayoutEngineType;

import app.modules2.ModuleStyle;
import app.modules2.ScreenSource;

import java.util.List;

/**
 * Screen source over the given item list; the page type is always V4.
 */
public class ItemListPageType implements LayoutConfig {
    public final List items;
    public final ModuleStyle pageType = ModuleStyle.V4;

    public ItemListPageType(List list) {
        this.items = list;
    }

    @Override
    public ModuleStyle getStyle() {
        return this.pageType;
    }

    /**
     * The engine for the style: a V4 page's modules as module containers, a simple page through
     * the simple layout, any other through the screen's native layout.
     */
    @Override
    public LayoutEngineType getEngineType() {
        ModuleStyle style = getStyle();
        return style == ModuleStyle.V4 ? LayoutEngineType.MODULES
                : style == ModuleStyle.SIMPLE ? LayoutEngineType.SIMPLE : LayoutEngineType.NATIVE;
    }
}
