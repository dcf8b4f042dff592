/*
 * Inflates the simple basket layout into a FragmentSimpleMpoBasketBinding, presented as a function
 * object taking inflater, parent and attach flag. invoke inflates detached and attaches to the
 * parent on request. It then finds eight required children in a fixed order and builds a nested
 * binding for the included header. The first missing view ends the chain and throws with that
 * view's resource name, and the root must be a CoordinatorLayout.
 */
package app.preorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.FragmentSimpleBasketBinding as FragmentSimpleMpoBasketBinding
import app.ui.binding.IncPreOrderHeaderBinding
import com.google.android.material.card.MaterialCardView
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import kotlin.jvm.internal.FunctionReferenceImpl

object SimpleMpoBasketBindingInflater : FunctionReferenceImpl(
    3,
    FragmentSimpleMpoBasketBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/elnono/tenants/tenantname/databinding/FragmentSimpleMpoBasketBinding;",
    0
), (LayoutInflater, ViewGroup?, Boolean) -> Any? {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSimpleMpoBasketBinding {
        // With false, inflate returns the layout's own root; parent may be null unless
        // attachToParent is true, where the !! would throw.
        val root: View = inflater.inflate(R.layout.fragment_simple_mpo_basket, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // Id of the view being looked up, reported when it is missing
        var id = R.id.contentContainer
        val contentContainer = ViewBindings.findChildViewById<MaterialCardView>(root, R.id.contentContainer)
        if (contentContainer != null) {
            id = R.id.incPreOrderHeaderContainer
            val headerView = ViewBindings.findChildViewById<View>(root, R.id.incPreOrderHeaderContainer)
            if (headerView != null) {
                // The header is an included layout, so its own binding is built from the found
                // container view before the next lookup.
                val bind = IncPreOrderHeaderBinding.bind(headerView)
                id = R.id.itemsRv
                val itemsRv = ViewBindings.findChildViewById<RecyclerView>(root, R.id.itemsRv)
                if (itemsRv != null) {
                    id = R.id.itemsRvContainer
                    val itemsRvContainer =
                        ViewBindings.findChildViewById<MaterialCardView>(root, R.id.itemsRvContainer)
                    if (itemsRvContainer != null) {
                        id = R.id.orderNotesContainer
                        val orderNotesContainer =
                            ViewBindings.findChildViewById<MaterialCardView>(root, R.id.orderNotesContainer)
                        if (orderNotesContainer != null) {
                            id = R.id.orderNotesContainerTitleTv
                            val orderNotesContainerTitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(
                                root,
                                R.id.orderNotesContainerTitleTv
                            )
                            if (orderNotesContainerTitleTv != null) {
                                id = R.id.orderNotesRv
                                val orderNotesRv = ViewBindings.findChildViewById<RecyclerView>(root, R.id.orderNotesRv)
                                if (orderNotesRv != null) {
                                    // The root is cast only after orderNotesRv is found; a root of
                                    // another type throws ClassCastException rather than the
                                    // missing-view error.
                                    val coordinatorLayout = root as CoordinatorLayout
                                    id = R.id.submitBtn
                                    val submitBtn = ViewBindings.findChildViewById<PepperButton>(root, R.id.submitBtn)
                                    if (submitBtn != null) {
                                        // Argument order: root, content card, header binding,
                                        // items list, items card, notes card, notes title, notes
                                        // list, submit button.
                                        return FragmentSimpleMpoBasketBinding(
                                            coordinatorLayout, contentContainer, bind,
                                            itemsRv, itemsRvContainer, orderNotesContainer,
                                            orderNotesContainerTitleTv, orderNotesRv, submitBtn
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the id's
        // package:type/name form for the message.
        val missingId = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
