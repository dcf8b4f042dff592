/*
 * A menu list row for a basket product with its quantity and an optional note. The product must be
 * non-null, while the note is left unchecked.
 */
package app.basket.ui;

import basket.BasketProduct;
import kotlin.jvm.internal.Intrinsics;

public final class ProductItem implements MenuListItem {

    public final BasketProduct product;
    public final int quantity;
    public final String note;

    public ProductItem(BasketProduct product, int quantity, String note) {
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
        this.quantity = quantity;
        this.note = note;
    }
}
