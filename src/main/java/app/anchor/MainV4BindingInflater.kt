/*
 * Inflates the main layout and builds its view binding after checking that both the loading
 * indicator and the retry button exist. missingId always holds the id currently being looked up,
 * so the exception names the first view that is not found.
 */
package app.anchor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import app.ui.binding.FragmentMainV4Binding
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import androidx.viewbinding.ViewBindings
import app.functions.BindingFactory

object MainV4BindingInflater : BindingFactory<FragmentMainV4Binding> {
   override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMainV4Binding {
      // Inflation never attaches, so parent only supplies layout params; the manual addView below
      // needs a non-null parent whenever attachToParent is true.
      val root: View = layoutInflater.inflate(R.layout.fragment_main_v4, parent, false)
      if (attachToParent) {
         parent!!.addView(root)
      }

      var missingId: Int = R.id.loading_indicator
      val loadingIndicator: ProgressBar? = ViewBindings.findChildViewById<View>(root, R.id.loading_indicator) as ProgressBar?
      if (loadingIndicator != null) {
         missingId = R.id.retryBtn
         val retryButton: PepperButton? = ViewBindings.findChildViewById<View>(root, R.id.retryBtn) as PepperButton?
         if (retryButton != null) {
            return FragmentMainV4Binding(root as LinearLayout, loadingIndicator, retryButton, 0)
         }
      }

      val resourceName: String = root.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: " + resourceName)
   }
}
