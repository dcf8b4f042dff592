/*
 * Inflates the by-item bill split fragment layout and wraps it in a FragmentFenroTecByItemBinding
 * once all eight required children are found. The object is a three-argument function reference to
 * the binding's inflate, so it can be passed where a (LayoutInflater, ViewGroup?, Boolean)
 * function is expected. Its invoke narrows the result from Any? to the binding.
 */
package fenrotec

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import binding2.FragmentFenroTecByItemBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import e3.i_2

object FragmentFenroTecByItemBindingInflater :
    FunctionReferenceImpl(
        3,
        FragmentFenroTecByItemBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/elnono/tenants/tenantname/databinding/FragmentFenroTecByItemBinding;",
        0,
    ),
    (LayoutInflater, ViewGroup?, Boolean) -> Any? {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, add: Boolean): FragmentFenroTecByItemBinding {
        // inflate never attaches the view. With add true, the root is added to parent by hand, and
        // a null parent then throws from the !!.
        val root = inflater.inflate(R.layout.fragment_bill_split_by_item, parent, false)
        if (add) parent!!.addView(root)
        // Id of the first required child that could not be found.
        var missingId = R.id.claimAllBtn
        // Each i_2.B result is cast to a nullable view type. A null result ends the chain, while a
        // view of the wrong type throws ClassCastException instead of the missing-view error.
        val claimAllBtn = i_2.B(root, R.id.claimAllBtn) as ImageButton?
        if (claimAllBtn != null) {
            // missingId is advanced before each lookup. So if claimAllBtn through
            // mainItemsRvContainer are found but paidItemsRv is not, the message reports
            // paidItemsRv.
            missingId = R.id.confirmBtn
            val confirmBtn = i_2.B(root, R.id.confirmBtn) as PepperButton?
            if (confirmBtn != null) {
                missingId = R.id.mainItemsRv
                val mainItemsRv = i_2.B(root, R.id.mainItemsRv) as RecyclerView?
                if (mainItemsRv != null) {
                    missingId = R.id.mainItemsRvContainer
                    val mainItemsRvContainer = i_2.B(root, R.id.mainItemsRvContainer) as MaterialCardView?
                    if (mainItemsRvContainer != null) {
                        missingId = R.id.paidItemsRv
                        val paidItemsRv = i_2.B(root, R.id.paidItemsRv) as RecyclerView?
                        if (paidItemsRv != null) {
                            missingId = R.id.paidItemsRvContainer
                            val paidItemsRvContainer = i_2.B(root, R.id.paidItemsRvContainer) as MaterialCardView?
                            if (paidItemsRvContainer != null) {
                                missingId = R.id.paidItemsRvContainerTitleTv
                                val paidItemsRvContainerTitleTv = i_2.B(root, R.id.paidItemsRvContainerTitleTv) as DefaultFontTextView?
                                if (paidItemsRvContainerTitleTv != null) {
                                    missingId = R.id.progressBar
                                    val progressBar = i_2.B(root, R.id.progressBar) as ProgressBar?
                                    if (progressBar != null) {
                                        // The root must be a FrameLayout, or this cast throws.
                                        return FragmentFenroTecByItemBinding((root as FrameLayout), claimAllBtn, confirmBtn, mainItemsRv, mainItemsRvContainer, paidItemsRv, paidItemsRvContainer, paidItemsRvContainerTitleTv, progressBar)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded id into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
    }
}
