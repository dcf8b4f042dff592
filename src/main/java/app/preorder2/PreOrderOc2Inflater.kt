/*
 * Inflates activity_preorder_oc2 without a parent and wraps it in ActivityPreorderOc2Binding. The
 * layout root must be a LinearLayout, or the cast throws.
 */
package app.preorder2

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.ActivityPreorderOc2Binding
import com.elnono.tenants.itsu.R

internal object PreOrderOc2Inflater : (LayoutInflater) -> ActivityPreorderOc2Binding {
  override fun invoke(p1: LayoutInflater): ActivityPreorderOc2Binding {
    val root = p1.inflate(R.layout.activity_preorder_oc2, null, false)
    // A missing fragmentContainer fails at once, naming the resource in the message, instead of
    // leaving a null view for later.
    val fragmentContainer = ViewBindings.findChildViewById<FrameLayout>(root, R.id.fragmentContainer)
      ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.fragmentContainer)))
    return ActivityPreorderOc2Binding(root as LinearLayout, fragmentContainer)
  }
}
