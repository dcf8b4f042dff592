/*
 * Immutable value that names a basket product to bring into focus. It also records whether the
 * product's variants should be shown when it has them, and whether the request has been consumed.
 * Equality covers all three fields, and the class is not Parcelable.
 */
package app.order;

import basket.BasketProduct;
import util.HashUtil;
import app.debugconfig.m_2;
public final class ProductToFocus {
    public final BasketProduct product;
    public final boolean showVariantsIfAvailable;
    /**
     * This flag is part of equality, so a consumed request and an unconsumed request for the same
     * product are not equal.
     */
    public final boolean consumed;

    public ProductToFocus(BasketProduct product, boolean showVariantsIfAvailable, boolean consumed) {
        this.product = product;
        this.showVariantsIfAvailable = showVariantsIfAvailable;
        this.consumed = consumed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductToFocus)) {
            return false;
        }
        ProductToFocus productToFocus = (ProductToFocus) obj;
        return m_2.f(this.product, productToFocus.product) && this.showVariantsIfAvailable == productToFocus.showVariantsIfAvailable && this.consumed == productToFocus.consumed;
    }

    @Override
    public final int hashCode() {
        // product must be non-null here because its hashCode is called directly, and the
        // constructor does not check it.
        return Boolean.hashCode(this.consumed) + HashUtil.combineBoolean(this.showVariantsIfAvailable, this.product.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductToFocus(product=");
        sb.append(this.product);
        sb.append(", showVariantsIfAvailable=");
        sb.append(this.showVariantsIfAvailable);
        sb.append(", consumed=");
        return text.TemplateBuilder.build(sb, this.consumed, ")");
    }
}
