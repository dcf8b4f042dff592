/*
 * Kind 0 ignores the response and posts the vouchers-loaded action to the view model; any other
 * kind posts an ErrorActionLambda built from the response as a throwable.
 */
package app.vouchers

import app.errors.ErrorActionLambda
import app.userdetails.AccountActionLambda

class VouchersResultHandler(val owner: VouchersViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        when(kind){
            0 -> owner.postAction(AccountActionLambda.vouchersLoaded)
            else -> owner.postAction(ErrorActionLambda(response as Throwable, 8))
        }
    }
}
