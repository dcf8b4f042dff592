/*
 * Inflates the markdown fragment layout and wraps its FrameLayout root, markdown TextView and
 * ProgressBar in a FragmentMarkdownBinding, as a three-argument function object usable where an
 * inflate function reference is expected. invoke inflates detached, attaches to the parent on
 * request, then looks up each required child in turn and throws naming the first one absent.
 */
package app.markdown

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import binding.FragmentMarkdownBinding
import com.elnono.tenants.itsu.R
import kotlin.jvm.internal.FunctionReferenceImpl

object MarkdownBindingInflater : FunctionReferenceImpl(
    3,
    FragmentMarkdownBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/elnono/tenants/tenantname/databinding/FragmentMarkdownBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, Any?> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentMarkdownBinding {
        // Passing false makes inflate return the layout root itself; with attachToParent true the
        // parent must be non-null or the !! throws.
        val root: View = inflater.inflate(R.layout.fragment_markdown, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        val frameLayout = root as FrameLayout
        // Id of the view being looked up, reported when it is missing
        var id = R.id.markdownView
        val markdownView = ViewBindings.findChildViewById<TextView>(root, R.id.markdownView)
        if (markdownView != null) {
            // id moves forward before each lookup, so if markdownView is found but progressBar is
            // not, the message names progressBar.
            id = R.id.progressBar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progressBar)
            if (progressBar != null) {
                return FragmentMarkdownBinding(frameLayout, frameLayout, markdownView, progressBar)
            }
        }
        val missingId = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
