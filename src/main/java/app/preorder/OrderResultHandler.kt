/*
 * Handles basket order results for the basket presenter, picking a branch by type and sending all
 * view work through presenter.runOnView. Type 0 closes the basket and opens the bill screen with
 * the order table number, if present; type 1 shows a generic error dialog. Type 2 shows the basket
 * dialog for an empty item list, type 3 the order-created dialog. Other types sort a Throwable and
 * queue a new handler or a DispatchingLambda.
 */
package app.preorder

import app.preorder.BasketFragment as SimpleMpoBasketFragment
import app.preorder.BasketPresenter as SimpleMpoBasketPresenter

import app.preorder.productdetails.ActionLambda.Companion.SHOW_BASKET_DIALOG as ItemsEmpty
import app.callbacks2.DispatchingLambda
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.data.model.NoInternetException
import com.elnono.tenants.tenantname.data.model.RetryCanceledException
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity
import com.dorvono.peppersdk.model.error.PepperError
import com.dorvono.peppersdk.model.order.OrderV4
import kotlin.jvm.internal.Lambda

class OrderResultHandler(
    @JvmField val presenter: SimpleMpoBasketPresenter,
    @JvmField val type: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    fun onView(view: BasketView) {
        when (type) {
            0 -> {
                val url = presenter.preOrderUseCase.orderTableNumber
                val fragment = view as SimpleMpoBasketFragment
                // finish() is skipped when the fragment has no activity, but the bill screen still
                // starts through the navigator's activity.
                fragment.activity?.finish()
                if (url != null) {
                    BillMainActivity.start(fragment.navigator.activity, url)
                }
            }
            else -> {
                val string = presenter.resourceManager.getString(R.string.error_abstract)
                (view as SimpleMpoBasketFragment).showErrorDialog(string)
            }
        }
    }

    override fun invoke(input: Any?) {
        when (type) {
            0 -> onView(input as BasketView)
            1 -> onView(input as BasketView)
            2 -> {
                if ((input as List<*>).isEmpty()) {
                    presenter.runOnView(ItemsEmpty)
                }
            }
            3 -> {
                presenter.runOnView(OrderDialogHandler(input as OrderV4, 0))
            }
            else -> {
                val error = input as Throwable
                error.printStackTrace()
                when {
                    // A retry cancelled because of lost internet takes the type 0 path and closes
                    // the basket instead of showing an error dialog.
                    error is RetryCanceledException &&
                            error.cause is NoInternetException -> {
                        presenter.runOnView(OrderResultHandler(presenter, 0))
                    }
                    error is PepperError -> {
                        presenter.runOnView(DispatchingLambda(error, 6, presenter))
                    }
                    else -> presenter.runOnView(OrderResultHandler(presenter, 1))
                }
            }
        }
    }
}
