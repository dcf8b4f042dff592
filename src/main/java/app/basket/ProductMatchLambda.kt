/*
 * Three callbacks around one basket product, picked by kind: one shows the product's dialog, and
 * two are predicates that match order items or basket products against it.
 */
package app.basket

import android.os.Bundle
import app.binding.product.SimpleProductDialog
import app.signup.ActionCallback
import com.dorvono.peppersdk.model.order.OrderV4Item
import basket.BasketProduct

class ProductMatchLambda(
    private val product: BasketProduct,
    private val kind: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val view = p1 as PreorderFragment<*, *, *>
            val navigationCallback = view.navigationCallback
            val callback = ActionCallback(5, view)
            // The product reaches the dialog under the key "product" as a Serializable, and
            // ActionCallback(5, view) becomes its presenter.
            val bundle = Bundle(1).apply {
                putSerializable("product", product)
            }
            val dialog = SimpleProductDialog()
            dialog.arguments = bundle
            dialog.presenter = callback
            dialog.show(navigationCallback.navigationManager.fragmentManager, dialog.dialogTag)
            Unit
        }
        1 -> {
            val orderItem = p1 as OrderV4Item
            // An item matches directly when it carries the product's own ids. With other ids, it
            // still matches if any sub-product has both ids. A null sub-product list leaves only
            // the top-level check.
            val sameProduct = orderItem.productId == product.productId &&
                    orderItem.categoryId == product.categoryId

            sameProduct || product.subProducts?.firstOrNull {
                orderItem.productId == it.productId &&
                        orderItem.categoryId == it.categoryId
            } != null
        }
        else -> {
            val basketProduct = p1 as BasketProduct
            // Unlike kind 1, only productId is compared, and the category is ignored.
            basketProduct.productId == product.productId
        }
    }

}
