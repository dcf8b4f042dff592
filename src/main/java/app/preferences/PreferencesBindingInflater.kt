/*
 * Builds the preferences screen binding: it inflates fragment_preferences, adds it to the parent
 * only when asked, and resolves seven child views for the default-tip row and the
 * receive-marketing row. These are then wrapped with the LinearLayout root. Every lookup must
 * succeed or inflation fails, so this code and the layout's IDs and view classes have to stay in
 * step.
 */
package app.preferences

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.binding.PreferencesBinding as FragmentPreferencesBinding
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.DefaultSwitch
import androidx.viewbinding.ViewBindings as ViewLookup

object PreferencesBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPreferencesBinding {

    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentPreferencesBinding {
        // Passing false keeps inflate returning the layout root itself, which the closing
        // LinearLayout cast relies on. With attachToRoot true, the caller must supply a non-null
        // root, or the !! throws NullPointerException.
        val view = inflater.inflate(R.layout.fragment_preferences, root, false)
        if (attachToRoot) root!!.addView(view)

        val defaultTipAmountTv = ViewLookup.findChildViewById(view, R.id.defaultTipAmountTv) as DefaultFontTextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.defaultTipAmountTv))

        val defaultTipContainer = ViewLookup.findChildViewById(view, R.id.defaultTipContainer) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.defaultTipContainer))

        val defaultTipLabelTv = ViewLookup.findChildViewById(view, R.id.defaultTipLabelTv) as DefaultFontTextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.defaultTipLabelTv))

        // The divider is kept as a plain View, so any view class with this ID is accepted. Every
        // other lookup also demands a specific class and throws ClassCastException on a mismatch.
        val divider: View = ViewLookup.findChildViewById(view, R.id.divider) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.divider))

        val receiveMarketingContainer =
            ViewLookup.findChildViewById(view, R.id.receiveMarketingContainer) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.receiveMarketingContainer))

        val receiveMarketingSwitch = ViewLookup.findChildViewById(view, R.id.receiveMarketingSwitch) as DefaultSwitch? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.receiveMarketingSwitch))

        val receiveMarketingTv = ViewLookup.findChildViewById(view, R.id.receiveMarketingTv) as DefaultFontTextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.receiveMarketingTv))

        // Arguments are positional, so reordering them could silently swap same-typed views such
        // as the two LinearLayout containers.
        return FragmentPreferencesBinding(
            view as LinearLayout,
            defaultTipAmountTv,
            defaultTipContainer,
            defaultTipLabelTv,
            divider,
            receiveMarketingContainer,
            receiveMarketingSwitch,
            receiveMarketingTv
        )
    }
}
