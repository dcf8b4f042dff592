/*
 * Records a recommendation raised by a trigger product, the product chosen from it if any, and
 * whether it has been used. equals and hashCode cover those four fields; details is a second name
 * for product and is left out of both.
 */
package app.order;

import basket.BasketProduct;
import com.dorvono.peppersdk.model.menu.ProductRecommendation;
import kotlin.jvm.internal.Intrinsics;

public final class PostponedRecommendation {

    public final BasketProduct triggerProduct;
    public final ProductRecommendation recommendation;
    public final BasketProduct product;
    public final boolean used;
    /** product (the chosen product, or null), under the name the recommendation prompt reads. */
    public final BasketProduct details;

    public PostponedRecommendation(final BasketProduct triggerProduct, final ProductRecommendation recommendation, final BasketProduct product, final boolean used) {
        // triggerProduct and recommendation must be non-null. product may be null, and then
        // details is null too.
        Intrinsics.checkNotNullParameter(triggerProduct, "triggerProduct");
        Intrinsics.checkNotNullParameter(recommendation, "recommendation");
        this.triggerProduct = triggerProduct;
        this.recommendation = recommendation;
        this.product = product;
        // used is final, so marking a recommendation as used means building a new instance.
        this.used = used;
        this.details = product;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PostponedRecommendation)) return false;
        final PostponedRecommendation other = (PostponedRecommendation) o;
        final BasketProduct productValue = other.triggerProduct;
        if (!Intrinsics.areEqual(triggerProduct, productValue)) return false;
        if (!Intrinsics.areEqual(recommendation, other.recommendation)) return false;
        if (!Intrinsics.areEqual(product, other.product)) return false;
        if (used != other.used) return false;
        return true;
    }

    public final int hashCode() {
        // Computes ((31 × hash(trigger) + hash(recommendation)) × 31 + hash(product), or 0 when
        // product is null) × 31 + hash(used).
        return Boolean.hashCode(used) + (
            ((recommendation.hashCode() + (triggerProduct.hashCode() * 31)) * 31) +
            (product == null ? 0 : product.hashCode())
        ) * 31;
    }

    public final String toString() {
        return "PostponedProductRecommendation(triggerProduct=" + triggerProduct + ", recommendation=" + recommendation + ", product=" + product + ", used=" + used + ")";
    }
}
