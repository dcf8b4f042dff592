package mapping;

import app.recommendation.ProductRecommendationEntry;
import basket.BasketProduct;
import com.dorvono.peppersdk.model.menu.ProductRecommendation;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The last step of a postponed recommendation's flow: the recommended product found and the chosen
 * quantity become the entry the menu presenter handles (the given product stands when none was
 * found); kind names the call site only.
 */
public final class RecommendationMapper implements Function1<Object, Object> {
    public final BasketProduct triggerProduct;
    public final ProductRecommendation recommendation;
    public final BasketProduct recommendedProduct;
    public final int kind;

    public RecommendationMapper(BasketProduct triggerProduct, ProductRecommendation recommendation,
            BasketProduct recommendedProduct, int kind) {
        this.triggerProduct = triggerProduct;
        this.recommendation = recommendation;
        this.recommendedProduct = recommendedProduct;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object selection) {
        Pair pair = (Pair) selection;
        BasketProduct found = (BasketProduct) pair.getFirst();
        return new ProductRecommendationEntry(triggerProduct, recommendation,
                found != null ? found : recommendedProduct, (Integer) pair.getSecond());
    }
}
