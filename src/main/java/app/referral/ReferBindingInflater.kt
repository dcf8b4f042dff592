/*
 * Inflates the referral screen layout and binds its five required child views into a
 * ReferralBinding. Lookups run in a fixed nested order and stop at the first missing view. The
 * error then names that view's resource.
 */
package app.referral

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import app.ui.binding.ReferralBinding as FragmentReferBinding

object ReferBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentReferBinding {
  override operator fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
  ): FragmentReferBinding {
    val root = inflater.inflate(R.layout.fragment_refer, parent, false)
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws.
      parent!!.addView(root)
    }

    // field tracks the id under test. For example, if banner is missing, the exception names
    // R.id.banner's resource.
    var field = R.id.advisoryTv
    val advisoryTv = ViewBindings.findChildViewById<DefaultFontTextView>(root, field)
    if (advisoryTv != null) {
      field = R.id.banner
      val banner = ViewBindings.findChildViewById<ImageView>(root, field)
      if (banner != null) {
        field = R.id.copyTitleTv
        val copyTitleTv = ViewBindings.findChildViewById<CustomFontTextView>(root, field)
        if (copyTitleTv != null) {
          field = R.id.referButton
          val referButton = ViewBindings.findChildViewById<PepperButton>(root, field)
          if (referButton != null) {
            field = R.id.referText
            val referText = ViewBindings.findChildViewById<DefaultFontTextView>(root, field)
            if (referText != null) {
              // The layout root must be a LinearLayout, otherwise this cast throws.
              return FragmentReferBinding(
                root as LinearLayout,  
                advisoryTv, banner, copyTitleTv, referButton, referText
              )
            }
          }
        }
      }
    }
    val resourceName = root.getResources().getResourceName(field)
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
  }
}
