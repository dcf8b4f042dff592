/*
 * Finds the first available basket product in the list passed to invoke that matches the stored
 * productCode and categoryId. Kind 0 compares a product's categoryId with productCode and its
 * groupId with categoryId. Any other kind compares categoryId and productCode directly, also
 * accepts a parent whose sub-products match, and returns null when nothing matches.
 */
package app.preorder2

import basket.BasketProduct
import kotlin.jvm.internal.Lambda

class ProductLookupAction(
        @JvmField val productCode: String,
                @JvmField val categoryId: String,
        @JvmField val kind: Int
) : Lambda<BasketProduct?>(1), Function1<Any?, BasketProduct?> {
    override fun invoke(p1: Any?): BasketProduct? {
        return findProduct((p1 as List<BasketProduct>))

    }



    fun findProduct(items: List<BasketProduct>): BasketProduct? =  when(kind){
        0 ->   items.firstOrNull { basketProduct ->
            basketProduct.categoryId == productCode && basketProduct.groupId == categoryId && basketProduct.available
        }
        else ->  items.firstOrNull { basketProduct ->
            (basketProduct.categoryId == categoryId && basketProduct.productCode == productCode && basketProduct.available) ||
                    (basketProduct.subProducts?.any { subProduct ->
                        subProduct.categoryId == categoryId && subProduct.productCode == productCode && subProduct.available
                    } == true)

        }?.let { found ->
            // A product matched through its sub-products gets the looked-up productCode
            if (found.productCode == productCode) {
                found
            } else {
                // For example, looking up code A may match a parent with code P through a
                // sub-product; a copy of P with productCode A is then returned, while a direct
                // match is returned unchanged.
                found.copy(productCode = productCode)
            }
        }

    }


}
