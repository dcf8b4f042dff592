/*
 * Builds the bill screen's view binding. It inflates the fragment_view_bill layout, optionally
 * attaches it to a parent, looks up each child view the binding holds, and packs them with the
 * FrameLayout root into a FragmentViewBillBinding. The object is itself a three-argument function
 * reference to FragmentViewBillBinding.inflate. Callers can pass it wherever a (LayoutInflater,
 * ViewGroup?, Boolean) factory is expected and simply invoke it. Every lookup is mandatory: the
 * first missing id aborts with an exception, so a partially filled binding is never returned.
 */
package billview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.FragmentViewBillBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity, owner class, name and signature passed to the superclass only describe the referenced
 * inflate function. invoke below does the actual work and narrows the return type from Any? to
 * FragmentViewBillBinding.
 */
object ViewBillBindingInflater : FunctionReferenceImpl(3, FragmentViewBillBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/elnono/tenants/tenantname/databinding/FragmentViewBillBinding;", 0), Function3<LayoutInflater, ViewGroup?, Boolean, Any?> {
    /**
     * p1 inflates the layout, p2 is the optional parent and p3 says whether to attach to it.
     * Passing true with a null p2 fails with a NullPointerException at the addView step.
     */
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentViewBillBinding {
        // Passing p2 as root but false for attaching lets the inflater build layout params from
        // the parent without adding the view yet, so attaching can be decided separately below.
        val rootView = p1.inflate(R.layout.fragment_view_bill, p2, false)
        // When p3 is false, rootView is returned unattached and adding it to a parent is left to
        // the caller.
        if (p3) {
            // Attaching happens before any child lookup, so if a later lookup throws, rootView has
            // already been added to p2.
            p2!!.addView(rootView)
        }
        // findChildViewById searches the descendants of rootView for the id and returns null when
        // none matches. The elvis turns that into an exception naming the resource; for example, a
        // layout without adjustmentsRv fails here before any other view is fetched.
        val adjustmentsRv = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.adjustmentsRv)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.adjustmentsRv)))
        val adjustmentsRvContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, R.id.adjustmentsRvContainer)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.adjustmentsRvContainer)))
        val adjustmentsTitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, R.id.adjustmentsTitleTv)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.adjustmentsTitleTv)))
        val contentContainer = ViewBindings.findChildViewById<NestedScrollView>(rootView, R.id.contentContainer)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.contentContainer)))
        val itemsRv = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.itemsRv)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.itemsRv)))
        val itemsRvContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, R.id.itemsRvContainer)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.itemsRvContainer)))
        val mpoPlaceholderBodyTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, R.id.mpoPlaceholderBodyTv)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.mpoPlaceholderBodyTv)))
        val mpoPlaceholderContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.mpoPlaceholderContainer)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.mpoPlaceholderContainer)))
        val mpoPlaceholderIv = ViewBindings.findChildViewById<ImageView>(rootView, R.id.mpoPlaceholderIv)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.mpoPlaceholderIv)))
        val mpoPlaceholderTitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, R.id.mpoPlaceholderTitleTv)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.mpoPlaceholderTitleTv)))
        val orderMoreBtn = ViewBindings.findChildViewById<FloatingActionButton>(rootView, R.id.orderMoreBtn)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.orderMoreBtn)))
        val payBtn = ViewBindings.findChildViewById<PepperButton>(rootView, R.id.payBtn)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.payBtn)))
        val paymentsControlContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, R.id.paymentsControlContainer)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.paymentsControlContainer)))
        val paymentsRv = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.paymentsRv)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.paymentsRv)))
        val paymentsRvContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, R.id.paymentsRvContainer)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.paymentsRvContainer)))
        val paymentsTitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, R.id.paymentsTitleTv)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.paymentsTitleTv)))
        val placeholderContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.placeholderContainer)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.placeholderContainer)))
        val placeholderTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, R.id.placeholderTv)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.placeholderTv)))
        val splitBtn = ViewBindings.findChildViewById<PepperButton>(rootView, R.id.splitBtn)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.splitBtn)))
        val tipsRv = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.tipsRv)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.tipsRv)))
        val tipsRvContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, R.id.tipsRvContainer)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.tipsRvContainer)))
        val tipsTitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, R.id.tipsTitleTv)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.tipsTitleTv)))
        // The cast requires the layout's root element to be a FrameLayout; otherwise a
        // ClassCastException is thrown after all lookups have succeeded. The arguments must follow
        // the constructor's order, so adding or removing a view means changing both the lookups
        // and this list.
        return FragmentViewBillBinding(rootView as FrameLayout, adjustmentsRv, adjustmentsRvContainer, adjustmentsTitleTv, contentContainer, itemsRv, itemsRvContainer, mpoPlaceholderBodyTv, mpoPlaceholderContainer, mpoPlaceholderIv, mpoPlaceholderTitleTv, orderMoreBtn, payBtn, paymentsControlContainer, paymentsRv, paymentsRvContainer, paymentsTitleTv, placeholderContainer, placeholderTv, splitBtn, tipsRv, tipsRvContainer, tipsTitleTv)
    }
}
