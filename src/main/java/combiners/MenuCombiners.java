package combiners;

import app.locations.MenuStateCombiners;
import app.order.MenuCategoryWithProducts;
import app.order.SelectedFilter;
import com.dorvono.peppersdk.model.menu.MenuV4;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * The first commit's name for the menu combiners of {@link MenuStateCombiners} that the pre-order
 * use case joins its menu streams with: the categories filtered by the selected filters, the
 * categories paired with the menu they came from, and the category groups with their categories.
 */
public final class MenuCombiners implements Function2<Object, Object, Object> {
    /** The menu's categories narrowed to the selected tag and allergen filters. */
    public static final MenuCombiners FILTER_MENU = new MenuCombiners(0);
    /** The filtered categories with the menu they came from. */
    public static final MenuCombiners ATTACH_REQUEST = new MenuCombiners(1);
    /** The category groups, each with its filtered categories. */
    public static final MenuCombiners ATTACH_RESULT = new MenuCombiners(2);

    public final int kind;

    public MenuCombiners(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                return MenuStateCombiners.INSTANCE.combineMenuFilters((List<MenuCategoryWithProducts>) first, (List<SelectedFilter>) second);
            case 1:
                return MenuStateCombiners.LIST_MENU_PAIR.invoke((List<MenuCategoryWithProducts>) first, (MenuV4) second);
            default:
                return MenuStateCombiners.CATEGORY_GROUP_FILTER.invoke((Map) first, (List<MenuCategoryWithProducts>) second);
        }
    }
}
