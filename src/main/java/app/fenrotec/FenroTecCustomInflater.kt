/*
 * Inflates the custom bill-split layout and wraps its views in a binding, matching the (inflater,
 * parent, attachToParent) shape of a view-binding inflate function. The root is inflated
 * unattached and added to the parent only when asked. Each required child is then looked up by id,
 * and the root must be a LinearLayout.
 */
package app.fenrotec

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.FenroTecCustomBinding as FragmentFenroTecCustomBinding
import com.google.android.material.textfield.TextInputLayout
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.MoneyEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperButton

object FenroTecCustomInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentFenroTecCustomBinding> {
  override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentFenroTecCustomBinding {
    // attachToRoot is always false, so inflate returns the new root rather than the parent; p2
    // still supplies layout params for the root.
    val root = p1.inflate(com.elnono.tenants.itsu.R.layout.fragment_bill_split_custom, p2, false)
    if (p3) {
      // Attaching needs a parent, so p3 true with a null p2 throws here.
      p2!!.addView(root)
    }
    // Every lookup fails fast: a missing id throws with its resource name, e.g. a layout without
    // amountEt never yields a half-filled binding.
    val amountEt = ViewBindings.findChildViewById<MoneyEditText>(root, R.id.amountEt) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.amountEt)}")
    val amountEtLay = ViewBindings.findChildViewById<TextInputLayout>(root, R.id.amountEtLay) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.amountEtLay)}")
    val balanceTv = ViewBindings.findChildViewById<DefaultFontTextView>(root, R.id.balanceTv) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.balanceTv)}")
    val confirmBtn = ViewBindings.findChildViewById<PepperButton>(root, R.id.confirmBtn) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.confirmBtn)}")
    val subtitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(root, R.id.subtitleTv) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.subtitleTv)}")
    val titleTv = ViewBindings.findChildViewById<CustomFontTextView>(root, R.id.titleTv) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.titleTv)}")
    // A root of any other view type throws ClassCastException here.
    return FragmentFenroTecCustomBinding(root as LinearLayout, amountEt, amountEtLay, balanceTv, confirmBtn, subtitleTv, titleTv)
  }
}
