/*
 * Inflates the start-order input dialog layout and resolves its nine required child views into a
 * DialogStartOrderInputBinding. The views are looked up one at a time in a fixed nested chain. A
 * single variable holds the id being checked, so when a lookup fails the exception names the exact
 * view that is missing. Inflation is done unattached, and adding the view to the parent is a
 * separate, optional step.
 */
package app.pat

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBindings
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout
import databinding.DialogStartOrderInputBinding
import android.widget.FrameLayout

object StartOrderBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogStartOrderInputBinding {
  override operator fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
  ): DialogStartOrderInputBinding {
    // Passing false for attachToRoot makes inflate return the layout's own root view rather than
    // the parent, while the parent still supplies layout params.
    val root = inflater.inflate(R.layout.dialog_start_order_input, parent, false)
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent!!.addView(root)
    }

    // field is reassigned before each lookup, so on failure it holds the first id that was not
    // found. For example, if doneBtn is absent, the chain stops with field equal to R.id.doneBtn.
    var field = R.id.checkNumberEt
    val checkNumberEt = ViewBindings.findChildViewById<PepperEditText>(root, field)
    if (checkNumberEt != null) {
      field = R.id.checkNumberLayout
      val checkNumberLayout = ViewBindings.findChildViewById<PepperTextInputLayout>(root, field)
      if (checkNumberLayout != null) {
        field = R.id.contentContainer
        val contentContainer = ViewBindings.findChildViewById<LinearLayout>(root, field)
        if (contentContainer != null) {
          field = R.id.doneBtn
          val doneBtn = ViewBindings.findChildViewById<PepperButton>(root, field)
          if (doneBtn != null) {
            field = R.id.inputLayoutsDividerTv
            val inputLayoutsDividerTv = ViewBindings.findChildViewById<DefaultFontTextView>(root, field)
            if (inputLayoutsDividerTv != null) {
              field = R.id.progressBar
              val progressBar = ViewBindings.findChildViewById<ProgressBar>(root, field)
              if (progressBar != null) {
                field = R.id.tableNumberEt
                val tableNumberEt = ViewBindings.findChildViewById<PepperEditText>(root, field)
                if (tableNumberEt != null) {
                  field = R.id.tableNumberLayout
                  val tableNumberLayout = ViewBindings.findChildViewById<PepperTextInputLayout>(root, field)
                  if (tableNumberLayout != null) {
                    field = R.id.titleTv
                    val titleTv = ViewBindings.findChildViewById<CustomFontTextView>(root, field)
                    if (titleTv != null) {
                      // This cast throws a ClassCastException if the layout's root element is not
                      // a FrameLayout.
                      return DialogStartOrderInputBinding(
                        root as FrameLayout,  
                        checkNumberEt, checkNumberLayout, contentContainer, doneBtn,
                        inputLayoutsDividerTv, progressBar, tableNumberEt,
                        tableNumberLayout, titleTv
                      )
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. getResourceName gives the full package:type/entry
    // name of the missing id for the message.
    val resourceName = root.getResources().getResourceName(field)
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
  }
}
