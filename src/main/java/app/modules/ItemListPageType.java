package app.modules;

import app.modules2.ModuleStyle;
import app.modules2.ScreenSource;

import java.util.List;

/**
 * Screen source over the given item list; the page type is always V4.
 */
public class ItemListPageType implements ScreenSource {
    public final List items;
    public final ModuleStyle pageType = ModuleStyle.V4;

    public ItemListPageType(List list) {
        this.items = list;
    }

    @Override
    public ModuleStyle getStyle() {
        return this.pageType;
    }
}
