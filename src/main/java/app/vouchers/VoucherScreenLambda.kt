/*
 * Serves VouchersFragment by kind: kind 0 returns the voucher code screen title, and any other
 * kind clicks the binding's submit button and returns Unit.
 */
package app.vouchers

import com.elnono.tenants.itsu.R
import bindings.VouchersBinding as FragmentVouchersBinding

class VoucherScreenLambda(val owner: VouchersFragment, val kind: Int) : () -> Any  {
    override fun invoke(): Any {
        return when(this.kind){
            0 -> owner.getString(R.string.voucher_code_screen_title)
            else -> {
                (owner.binding as FragmentVouchersBinding).submitBtn.performClick()
                Unit
            }
        }
    }
}
