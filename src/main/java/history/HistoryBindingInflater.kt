/*
 * Builds the view binding for the history screen from the fragment_history layout. The inflated
 * root must be a FrameLayout, and it must contain both the actions list and the progress bar;
 * otherwise the call fails.
 */
package history

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.elnono.tenants.itsu.R
import app.ui.binding.FragmentHistoryBinding

object HistoryBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentHistoryBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentHistoryBinding {
        // The view is always inflated unattached and only added to the parent by hand when asked,
        // so the returned root is the inflated view itself. parent must be non-null whenever
        // attachToParent is true.
        val view = inflater.inflate(R.layout.fragment_history, parent, false)
        if (attachToParent) parent!!.addView(view)

        val rootView = view as FrameLayout
        // A missing child throws NullPointerException naming the resource, so a layout that drifts
        // from the binding fails fast here instead of later.
        val actionsListRv = ViewBindings.findChildViewById<RecyclerView>(view, R.id.actionsListRv) ?: run {
            val missingId = view.resources.getResourceName(R.id.actionsListRv)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar) ?: run {
            val missingId = view.resources.getResourceName(R.id.progressBar)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        return FragmentHistoryBinding(rootView, actionsListRv, progressBar)
    }
}
