package orders

import com.dorvono.peppersdk.model.menu.ProductRecommendation
import menu.MenuProduct

/**
 * A recommendation to show for [triggerProduct]: the recommendation, the product already selected
 * for it (null when none is) and whether it was shown already.
 */
data class RecommendationEvent(
    @JvmField val triggerProduct: MenuProduct,
    @JvmField val recommendation: ProductRecommendation,
    @JvmField val selectedProduct: MenuProduct?,
    @JvmField val shown: Boolean,
)
