package recommendations;

import actionitem.DialogActionHandler;
import app.view.Optional;
import basket.BasketProduct;
import com.dorvono.peppersdk.model.menu.ProductRecommendation;
import io.reactivex.Maybe;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The selector of a postponed recommendation's flow (kind 2): once the menu's categories are
 * there, the recommended product (the one given, else the menu product the recommendation names,
 * or none) with the quantity chosen for the trigger product.
 */
public final class RecommendationLambda implements Function1<Object, Object> {
    public final BasketProduct triggerProduct;
    public final ProductRecommendation recommendation;
    public final BasketProduct recommendedProduct;
    public final int quantity;
    public final int kind;

    public RecommendationLambda(BasketProduct triggerProduct, ProductRecommendation recommendation,
            BasketProduct recommendedProduct, int quantity, int kind) {
        this.triggerProduct = triggerProduct;
        this.recommendation = recommendation;
        this.recommendedProduct = recommendedProduct;
        this.quantity = quantity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object categories) {
        Object product = recommendedProduct;
        if (product == null) {
            product = ((Optional) new DialogActionHandler(14, recommendation).invoke(categories)).value;
        }
        return Maybe.just(new Pair(product, quantity));
    }
}
