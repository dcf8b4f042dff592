/*
 * Pairs one menu category with the basket products listed under it. The category must be non-null,
 * while the product list is stored unchecked and as given.
 */
package app.order;

import com.dorvono.peppersdk.model.menu.MenuV4Category;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MenuCategoryWithProducts {

    public final MenuV4Category category;
    public final List<basket.BasketProduct> products;

    public MenuCategoryWithProducts(final MenuV4Category menuV4Category, final List products) {
        Intrinsics.checkNotNullParameter(menuV4Category, "category");
        category = menuV4Category;
        this.products = products;
    }
}
