/*
 * Inflates the home activity layout and wraps it in an ActivityHomeBinding, looking up the
 * fragment container, the included toolbar with its title and toolbar children, and the refresh
 * layout. Each required view is checked, and a missing one raises NullPointerException naming its
 * resource, so a layout that lacks an ID fails at inflation rather than later.
 */
package app.ui.home

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import binding2.ActivityHomeBinding
import app.ui.binding.IncToolbarBinding
import com.google.android.material.appbar.AppBarLayout
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView

class ActivityHomeBindingInflater : Function1<LayoutInflater, ActivityHomeBinding> {

    override fun invoke(inflater: LayoutInflater): ActivityHomeBinding {
        // A null parent with attachToRoot false returns the inflated root itself, with no layout
        // params taken from a parent.
        val view = inflater.inflate(R.layout.activity_home, null, false)

        val fragmentContainer = ViewBindings.findChildViewById<View>(view, R.id.fragmentContainer) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.fragmentContainer)}"
            )

        val incToolbar = ViewBindings.findChildViewById<View>(view, R.id.incToolbar)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.incToolbar)}"
            )

        // The title and toolbar are searched only inside the included view, and its root must be
        // an AppBarLayout or the cast throws.
        val toolbarBinding = incToolbar.let { toolbar ->
            val appBarLayout = toolbar as AppBarLayout
            val tvTitle = ViewBindings.findChildViewById<View>(toolbar, R.id.title) as CustomFontTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${toolbar.resources.getResourceName(R.id.title)}"
                )
            val toolbarView = ViewBindings.findChildViewById<View>(toolbar, R.id.toolbar) as Toolbar?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${toolbar.resources.getResourceName(R.id.toolbar)}"
                )
            // The AppBarLayout fills both the root slot and the app bar slot of the nested
            // binding.
            IncToolbarBinding(appBarLayout, appBarLayout, tvTitle, toolbarView)
        }

        val refreshLayout = ViewBindings.findChildViewById<View>(view, R.id.refreshLayout) as SwipeRefreshLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.refreshLayout)}"
            )

        // The cast requires the layout's root to be a RelativeLayout.
        return ActivityHomeBinding(view as RelativeLayout, toolbarBinding, refreshLayout)
    }

    companion object {
        /** The one inflater the home activity hands to its base class. */
        @JvmField val INSTANCE = ActivityHomeBindingInflater()
    }
}
