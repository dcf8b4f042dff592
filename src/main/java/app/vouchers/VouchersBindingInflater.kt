/*
 * Wraps FragmentVouchersBinding.inflate as a three-argument function value, passing inflater,
 * optional parent and attach flag through unchanged.
 */
package app.vouchers

import android.view.LayoutInflater
import android.view.ViewGroup
import bindings.VouchersBinding as FragmentVouchersBinding

object VouchersBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentVouchersBinding {
    override fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean,
    ): FragmentVouchersBinding = FragmentVouchersBinding.inflate(p0, p1, p2)
}
