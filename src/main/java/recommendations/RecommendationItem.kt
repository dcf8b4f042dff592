package recommendations

import com.dorvono.peppersdk.model.menu.ProductRecommendation
import menu.MenuProduct

/**
 * One product recommendation as a list row: the product that triggered it, the recommendation,
 * the recommended product and the quantity picked for it.
 */
data class RecommendationItem(
    @JvmField val triggerProduct: MenuProduct,
    @JvmField val recommendation: ProductRecommendation,
    @JvmField val recommendedProduct: MenuProduct,
    @JvmField val quantity: Int,
)
