/*
 * Builds the binding for one bill-item row: it inflates rv_item_bill_item, adds it to the parent
 * only on request, then resolves the four text views and wraps them with the LinearLayout root.
 */
package app.billitem

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.binding.BillItemBinding as RvItemBillItemBinding
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import androidx.viewbinding.ViewBindings as ViewLookup

object BillItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RvItemBillItemBinding {

    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): RvItemBillItemBinding {
        // Passing false makes inflate return the layout's own root, which the final LinearLayout
        // cast depends on. Attaching is then done by hand, so a true flag with a null root throws
        // at the !!.
        val view = inflater.inflate(R.layout.rv_item_bill_item, root, false)
        if (attachToRoot) root!!.addView(view)

        // A missing ID throws with its resource name, and a view of another class throws
        // ClassCastException.
        val counterTv = ViewLookup.findChildViewById(view, R.id.counterTv) as DefaultFontTextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.counterTv))

        val priceTv = ViewLookup.findChildViewById(view, R.id.priceTv) as DefaultFontTextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.priceTv))

        val productModifiersTv = ViewLookup.findChildViewById(view, R.id.productModifiersTv) as DefaultFontTextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.productModifiersTv))

        val productNameTv = ViewLookup.findChildViewById(view, R.id.productNameTv) as DefaultFontTextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.productNameTv))

        return RvItemBillItemBinding(view as LinearLayout, counterTv, priceTv, productModifiersTv, productNameTv)
    }
}
