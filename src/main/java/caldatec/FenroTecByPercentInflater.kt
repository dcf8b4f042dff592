/*
 * Inflates the split-by-percent bill layout into a binding holding its LinearLayout root and
 * eighteen required child views. The object is itself a three-argument function, so it can be
 * passed wherever an inflate function of that shape is expected. Inflation never attaches
 * directly; the root is added to the parent only on request. Each lookup runs inside the success
 * branch of the previous one while id tracks the current lookup, so the first missing view drops
 * control through all the nested blocks to a single throw that names it.
 */
package caldatec

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.ui.binding.FenroTecBinding
import com.google.android.material.card.MaterialCardView
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.MoneyEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.PepperTextView
import com.robinhood.ticker.TickerView
import androidx.viewbinding.ViewBindings



object FenroTecByPercentInflater : (LayoutInflater, ViewGroup?, Boolean) -> FenroTecBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FenroTecBinding {
        // Passing false makes inflate return the layout root itself rather than the parent, which
        // the later lookups and the final root cast rely on.
        val view = inflater.inflate(R.layout.fragment_bill_split_by_percent, parent, false)
        if (attachToParent) {
            // Reached only with attachToParent true; a null parent then fails at the !! before any
            // view is looked up.
            parent!!.addView(view)
        }
        // Id of the view currently looked up, reported when it is missing
        var id = R.id.cancelCustomAmountBtn
        // findChildViewById searches the views under the root; the nullable cast yields null when
        // the id is absent, but a view of another class under that id throws ClassCastException
        // instead of reaching the missing-view message.
        val cancelCustomAmountBtn = ViewBindings.findChildViewById(view, R.id.cancelCustomAmountBtn) as PepperButton?
        if (cancelCustomAmountBtn != null) {
            // id is moved forward before each lookup so that, if this lookup returns null, the
            // throw below reports this id and not the previous one.
            id = R.id.decSplitCountBtn
            // The four step buttons are typed as plain ImageView, so any ImageView subclass
            // declared in the layout passes the cast.
            val decSplitCountBtn = ViewBindings.findChildViewById(view, R.id.decSplitCountBtn) as ImageView?
            if (decSplitCountBtn != null) {
                id = R.id.decSplitCoversBtn
                val decSplitCoversBtn = ViewBindings.findChildViewById(view, R.id.decSplitCoversBtn) as ImageView?
                if (decSplitCoversBtn != null) {
                    id = R.id.incSplitCountBtn
                    val incSplitCountBtn = ViewBindings.findChildViewById(view, R.id.incSplitCountBtn) as ImageView?
                    if (incSplitCountBtn != null) {
                        id = R.id.incSplitCoversBtn
                        val incSplitCoversBtn = ViewBindings.findChildViewById(view, R.id.incSplitCoversBtn) as ImageView?
                        if (incSplitCoversBtn != null) {
                            id = R.id.orderPriceTv
                            // Lookups follow a fixed order, so when several views are missing only
                            // the earliest is reported; with orderPriceTv and titleTv both absent,
                            // the message names orderPriceTv.
                            val orderPriceTv = ViewBindings.findChildViewById(view, R.id.orderPriceTv) as DefaultFontTextView?
                            if (orderPriceTv != null) {
                                id = R.id.payBtn
                                val payBtn = ViewBindings.findChildViewById(view, R.id.payBtn) as PepperButton?
                                if (payBtn != null) {
                                    id = R.id.splitCountSelectorContainer
                                    // The count selector group is resolved as three separate ids
                                    // (container, title, value), and the same three-step pattern
                                    // repeats for covers below.
                                    val splitCountSelectorContainer = ViewBindings.findChildViewById(view,
                                        R.id.splitCountSelectorContainer) as LinearLayout?
                                    if (splitCountSelectorContainer != null) {
                                        id = R.id.splitCountSelectorTitleTv
                                        val splitCountSelectorTitleTv = ViewBindings.findChildViewById(view,
                                            R.id.splitCountSelectorTitleTv) as PepperTextView?
                                        if (splitCountSelectorTitleTv != null) {
                                            id = R.id.splitCountTv
                                            // The count and covers values are TickerView instances
                                            // rather than plain text views, so the layout must
                                            // declare that class for these ids.
                                            val splitCountTv = ViewBindings.findChildViewById(view,
                                                R.id.splitCountTv) as TickerView?
                                            if (splitCountTv != null) {
                                                id = R.id.splitCoversSelectorContainer
                                                val splitCoversSelectorContainer = ViewBindings.findChildViewById(view,
                                                    R.id.splitCoversSelectorContainer) as LinearLayout?
                                                if (splitCoversSelectorContainer != null) {
                                                    id = R.id.splitCoversSelectorTitleTv
                                                    val splitCoversSelectorTitleTv = ViewBindings.findChildViewById(view,
                                                        R.id.splitCoversSelectorTitleTv) as PepperTextView?
                                                    if (splitCoversSelectorTitleTv != null) {
                                                        id = R.id.splitCoversTv
                                                        val splitCoversTv = ViewBindings.findChildViewById(view,
                                                            R.id.splitCoversTv) as TickerView?
                                                        if (splitCoversTv != null) {
                                                            id = R.id.titleTv
                                                            val titleTv = ViewBindings.findChildViewById(view,
                                                                R.id.titleTv) as CustomFontTextView?
                                                            if (titleTv != null) {
                                                                id = R.id.yourPriceContainer
                                                                // The price area is a MaterialCardView; its title,
                                                                // edit field and icon follow as the last three
                                                                // lookups.
                                                                val yourPriceContainer = ViewBindings.findChildViewById(view,
                                                                    R.id.yourPriceContainer) as MaterialCardView?
                                                                if (yourPriceContainer != null) {
                                                                    id = R.id.yourPriceContainerTitleTv
                                                                    val yourPriceContainerTitleTv = ViewBindings.findChildViewById(view,
                                                                        R.id.yourPriceContainerTitleTv) as DefaultFontTextView?
                                                                    if (yourPriceContainerTitleTv != null) {
                                                                        id = R.id.yourPriceEt
                                                                        // yourPriceEt must be a MoneyEditText, the field
                                                                        // whose money listener the callbacks detach and
                                                                        // reattach.
                                                                        val yourPriceEt = ViewBindings.findChildViewById(view,
                                                                            R.id.yourPriceEt) as MoneyEditText?
                                                                        if (yourPriceEt != null) {
                                                                            id = R.id.yourPriceIv
                                                                            // Last required view; once it resolves, every local
                                                                            // above is non-null and the binding can be built.
                                                                            val yourPriceIv = ViewBindings.findChildViewById(view,
                                                                                R.id.yourPriceIv) as AppCompatImageView?
                                                                            if (yourPriceIv != null) {
                                                                                // Reached only when all eighteen lookups succeed;
                                                                                // the root must be a LinearLayout or this cast
                                                                                // throws ClassCastException.
                                                                                return FenroTecBinding(view as LinearLayout,
                                                                                    cancelCustomAmountBtn, decSplitCountBtn,
                                                                                    decSplitCoversBtn, incSplitCountBtn,
                                                                                    incSplitCoversBtn, orderPriceTv, payBtn,
                                                                                    splitCountSelectorContainer,
                                                                                    splitCountSelectorTitleTv, splitCountTv,
                                                                                    splitCoversSelectorContainer,
                                                                                    splitCoversSelectorTitleTv, splitCoversTv,
                                                                                    titleTv, yourPriceContainer,
                                                                                    yourPriceContainerTitleTv, yourPriceEt,
                                                                                    yourPriceIv)
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; id still holds that lookup's id, e.g. if
        // payBtn is missing the first six views were found and id is R.id.payBtn.
        val resourceName = view.resources.getResourceName(id)
        // The exception type and message match the tip row inflater, so both bindings fail in the
        // same form for a missing required view.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
