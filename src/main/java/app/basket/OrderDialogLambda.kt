/*
 * Dispatches preorder callbacks by kind onto a PreorderPresenter: recommendation entries,
 * postponed recommendations, product focus, and an info dialog for certain order types.
 */
package app.basket

import dialogs.DialogFactory
import app.dialog.DialogType
import app.order.PostponedRecommendation
import app.order.ProductToFocus
import app.recommendation.ProductRecommendationEntry
import com.elnono.tenants.itsu.R

class OrderDialogLambda(
    private val owner: PreorderPresenter,
    private val kind: Int
) : Function1<Any?, Any> {

    /**
     * The cast in each branch fixes the argument type that kind expects, and a mismatch throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val p0 = p1 as ProductRecommendationEntry
            // Kinds 0 and 2 both forward the entry to PreorderPresenter.handleAction with the
            // owner.
            when (kind) {
                0 -> PreorderPresenter.handleAction(owner, p0)
                else -> PreorderPresenter.handleAction(owner, p0)
            }
            Unit
        }
        1 -> {
            val pair = p1 as PostponedRecommendation
            // Returns the flow's result instead of Unit, after unpacking the postponed
            // recommendation into trigger product, recommendation and product.
            owner.createRecommendationFlow(
                pair.triggerProduct,
                pair.recommendation,
                pair.product,
                1
            )
        }
        2 -> {
            val p0 = p1 as ProductRecommendationEntry
            when (kind) {
                0 -> PreorderPresenter.handleAction(owner, p0)
                else -> PreorderPresenter.handleAction(owner, p0)
            }
            Unit
        }
        3 -> {
            val toFocus = p1 as ProductToFocus
            // Opens the product, showing its variants only when the focus request asks for them.
            owner.onProductClick(
                toFocus.product,
                toFocus.showVariantsIfAvailable,
                null,
                null
            )
            Unit
        }
        else -> {
            // Any kind not matched above reaches this branch, and the argument must be a
            // PreorderFragment.
            val view = p1 as PreorderFragment<*, *, *>
            // Only the order types at ordinals 3 and 5 get an info dialog.
            val dialog = when (owner.preOrderUseCase.getOrderType().ordinal) {
                3 -> DialogFactory.create(
                    DialogType.SCAN_ORDER_INFO,
                    null,
                    null
                )
                5 -> DialogFactory.create(
                    DialogType.TABLE_ORDER_INFO,
                    null,
                    null
                )
                else -> null
            }

            // For other order types nothing is shown. A shown dialog has a single OK button, with
            // the second button hidden.
            if (dialog != null) {
                dialog.buttonOneText = view.resourceManager.getString(R.string.button_ok)
                dialog.hideButtonTwo = true
                view.navigationCallback.activity.showDialogSafely(dialog)
            }
            Unit
        }
    }
}
