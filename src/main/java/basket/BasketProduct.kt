package basket

import android.os.Parcel
import android.os.Parcelable
import app.menu.NutritionGroup
import com.dorvono.peppersdk.model.menu.Allergen
import com.dorvono.peppersdk.model.menu.ProductModifier
import com.dorvono.peppersdk.model.menu.ProductRecommendation
import com.dorvono.peppersdk.model.menu.TagCategory
import com.google.gson.Gson
import java.io.Serializable

/**
 * A menu product as the basket and the menu screens use it: the menu values, the modifiers with
 * their current selection, and for a product group its variants ([subProducts]). Int.MIN_VALUE in
 * a colour marks "no colour".
 */
data class BasketProduct(
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val categoryId: String,
    @JvmField val categoryName: String?,
    @JvmField val price: Double?,
    @JvmField val description: String?,
    @JvmField val shortDescription: String?,
    @JvmField val fallbackImageUrl: String?,
    @JvmField val enabled: Boolean,
    @JvmField val position: Int,
    @JvmField val nutrition: List<NutritionGroup>?,
    @JvmField val tagCategories: List<TagCategory>?,
    @JvmField val modifiers: List<ProductModifier>?,
    @JvmField val sku: String?,
    @JvmField val gtin: String?,
    @JvmField val inTransactions: Boolean,
    @JvmField val ageRestriction: Int?,
    @JvmField val disclaimers: List<String>?,
    @JvmField val subProducts: List<BasketProduct>?,
    @JvmField val allergens: List<Allergen>?,
    @JvmField val imageUrl: String?,
    @JvmField val imageCategory: String?,
    @JvmField val displayPriceColor: Int,
    @JvmField val highlightColor: Int,
    @JvmField val groupId: String?,
    @JvmField val dynamicImageConfig: Map<String, Any>?,
    @JvmField val selected: Boolean = false,
    @JvmField val desired: Boolean? = null,
    @JvmField val prepTimePadding: Int? = null,
    @JvmField val productRecommendations: List<ProductRecommendation>? = null,
    @JvmField val namePrefix: String? = null
) : Parcelable, Serializable {

    /** The menu product id, under the name the order code reads. */
    @JvmField @Transient val productId: String = id

    /** The title, never null. */
    @JvmField @Transient val name: String = title ?: ""

    @JvmField @Transient val displayName: String? = title

    /** The nutrition groups, under the name the product dialog reads. */
    @JvmField @Transient val nutritions: List<NutritionGroup>? = nutrition

    /** The price, 0 when the product has none (a group whose variants differ). */
    @JvmField @Transient val cost: Double = price ?: 0.0

    @JvmField @Transient val options: List<ProductModifier>? = modifiers

    @JvmField @Transient val available: Boolean = enabled

    /** The colour of the product's texts on the menu (its display colour), Int.MIN_VALUE for none. */
    @JvmField @Transient val textColor: Int = displayPriceColor

    /** The colour behind the product on the menu (its highlight colour), Int.MIN_VALUE for none. */
    @JvmField @Transient val backgroundColor: Int = highlightColor

    /** The menu's products have no background image of their own. */
    val backgroundImageUrl: String? get() = null

    /** The menu's products have no short title; the title is shown. */
    val shortTitle: String? get() = null

    /** Identifies the product within the menu: the same product in two categories differs. */
    @JvmField @Transient val key: String = "$categoryId/$id"

    /** The product id, under the name the product lookup uses. */
    val productCode: String get() = id

    /** A copy that stands for the product with the given id, such as one of its variants. */
    fun copy(productCode: String): BasketProduct = copy(id = productCode)

    /** Whether opening the product offers a choice: modifiers or variants. */
    fun hasOptions(): Boolean = !modifiers.isNullOrEmpty() || !subProducts.isNullOrEmpty()

    /** Whether opening the product offers a choice, under the name the menu presenter reads. */
    fun isConfigurable(): Boolean = hasOptions()

    /** Whether the product can go in the basket straight from the menu: it is available. */
    @JvmField @Transient val addable: Boolean = enabled

    /** The id logged for the product when it has none of its own: its group's. */
    @JvmField @Transient val fallbackId: String? = groupId

    /** Java deserialization skips the constructor too, so the derived values are set again. */
    private fun readResolve(): Any = copy()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Gson().toJson(this))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketProduct> = object : Parcelable.Creator<BasketProduct> {
            override fun createFromParcel(parcel: Parcel): BasketProduct =
                Gson().fromJson(parcel.readString(), BasketProduct::class.java).let { rebuilt(it) }

            override fun newArray(size: Int): Array<BasketProduct?> = arrayOfNulls(size)
        }

        /** A copy built through the constructor, its variants too, so the derived values are set. */
        private fun rebuilt(product: BasketProduct): BasketProduct =
            product.copy(subProducts = product.subProducts?.map { rebuilt(it) })

        // Bits of the mask, one per value: a clear bit takes the given value, a set bit keeps the
        // product's own.
        private const val ID = 1
        private const val TITLE = 1 shl 1
        private const val CATEGORY_ID = 1 shl 2
        private const val PRICE = 1 shl 4
        private const val SELECTED = 1 shl 8
        private const val MODIFIERS = 1 shl 12
        private const val SUB_PRODUCTS = 1 shl 18

        /**
         * A copy of [product] with the values whose bit in [mask] is clear replaced: title, price,
         * category id, id, selected, modifiers and variants.
         */
        @JvmStatic
        fun copy(
            product: BasketProduct, unused: Any?, title: String?, price: Double?, categoryId: String?, id: String?,
            selected: Boolean, modifiers: List<ProductModifier>?, subProducts: List<*>?, mask: Int
        ): BasketProduct = product.copy(
            id = if (mask and ID == 0 && id != null) id else product.id,
            title = if (mask and TITLE == 0) title else product.title,
            categoryId = if (mask and CATEGORY_ID == 0 && categoryId != null) categoryId else product.categoryId,
            price = if (mask and PRICE == 0) price else product.price,
            selected = if (mask and SELECTED == 0) selected else product.selected,
            modifiers = if (mask and MODIFIERS == 0) modifiers else product.modifiers,
            subProducts = if (mask and SUB_PRODUCTS == 0) subProducts?.map { it as BasketProduct } else product.subProducts
        )

        @JvmStatic
        fun `copy$default`(
            product: BasketProduct, unused: Any?, title: String?, price: Double?, categoryId: String?, id: String?,
            selected: Boolean, modifiers: List<ProductModifier>?, subProducts: List<*>?, mask: Int
        ): BasketProduct = copy(product, unused, title, price, categoryId, id, selected, modifiers, subProducts, mask)
    }
}
