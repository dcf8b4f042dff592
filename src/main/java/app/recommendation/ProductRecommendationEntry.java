/*
 * Immutable record of one product recommendation: the basket product that triggers it, the
 * recommendation itself, an optional target product and a priority.
 */
package app.recommendation;

import com.dorvono.peppersdk.model.menu.ProductRecommendation;

import basket.BasketProduct;
import app.debugconfig.RuntimeChecks;
public final class ProductRecommendationEntry {
    public final BasketProduct triggerProduct;
    public final ProductRecommendation recommendation;
    public final BasketProduct targetProduct;
    public final int priority;

    public ProductRecommendationEntry(BasketProduct basketProduct, ProductRecommendation productRecommendation, BasketProduct basketProduct2, int i) {
        RuntimeChecks.checkNotNullParameter(basketProduct, "triggerProduct");
        RuntimeChecks.checkNotNullParameter(productRecommendation, "recommendation");
        this.triggerProduct = basketProduct;
        this.recommendation = productRecommendation;
        // Unlike the other two objects, targetProduct is not null-checked, so it may be null.
        this.targetProduct = basketProduct2;
        this.priority = i;
    }
}
