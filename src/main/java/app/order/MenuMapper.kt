package app.order

import app.checkin.TenantConfig
import basket.BasketProduct
import com.dorvono.peppersdk.model.menu.MenuV4Product

/** Helpers the menu mapping uses while it turns a loaded menu into basket products. */
object MenuMapper {
    /**
     * The calories fact among the nutrition values: the entry named by the tenant's
     * caloriesNutrient setting (any letter case), or null when there is none or no setting.
     */
    @JvmStatic
    fun caloriesPart(
        nutrition: List<MenuV4Product.Nutrition>?,
        configDataManager: TenantConfig
    ): MenuV4Product.Nutrition.NutritionInfoPart? {
        val caloriesNutrient = configDataManager.tenantSettings?.menuSettings?.caloriesNutrient
        if (nutrition == null || caloriesNutrient.isNullOrBlank()) {
            return null
        }
        for (group in nutrition) {
            val part = group.values?.firstOrNull { it.nutrient.equals(caloriesNutrient, ignoreCase = true) }
            if (part != null) {
                return part
            }
        }
        return null
    }

    /** One entry for the products of a group: the first of them, holding all of them as sub-products. */
    @JvmStatic
    fun mergeGroup(products: List<BasketProduct>): BasketProduct = products[0].copy(subProducts = products)
}
