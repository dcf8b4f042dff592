package app.callbacks2

import basket.BasketProduct
import utils.ViewUtils

/**
 * The screen's stream consumers: 0 takes a swiped product out of the basket, 2 makes the basket
 * card usable once the search state is there, 3 shows the list's rows, 4 locks the screen while the
 * filters panel is open, 5 shows the basket's total, and 1 (any other kind) shows the
 * placeholder and progress state (FilterStateCallback's kinds 2, 4, 5 and 1).
 */
class MenuFunctions(private val host: PreOrderMenuSearchFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (host.getPresenter() as PreOrderMenuSearchPresenter).removeFromBasket(p1 as BasketProduct)
            2 -> ViewUtils.setEnabledState(host.requireBinding().basketView.rootView, true)
            3 -> FilterStateCallback(host, 2).invoke(p1)
            4 -> FilterStateCallback(host, 4).invoke(p1)
            5 -> FilterStateCallback(host, 5).invoke(p1)
            else -> FilterStateCallback(host, 1).invoke(p1)
        }
    }
}
