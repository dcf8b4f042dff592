/*
 * Inflates the split-mode picker dialog layout into a DialogSplitModePickerBinding, presented as a
 * three-argument function object matching an inflate reference. invoke inflates without attaching
 * and adds the root to the parent when asked. It then looks up the custom, by-item and
 * by-percentage buttons and the title in that order, throwing with the name of the first one
 * absent.
 */
package app.split

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import binding2.DialogSplitModePickerBinding
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import kotlin.jvm.internal.FunctionReferenceImpl

object SplitModePickerInflater : FunctionReferenceImpl(
    3,
    DialogSplitModePickerBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/elnono/tenants/tenantname/databinding/DialogSplitModePickerBinding;",
    0
), (LayoutInflater, ViewGroup?, Boolean) -> Any? {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogSplitModePickerBinding {
        // With attach false, inflate returns the layout's own root; parent may be null unless
        // attachToParent is true.
        val root: View = inflater.inflate(R.layout.dialog_split_mode_picker, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // Id of the view being looked up, reported when it is missing
        var id = R.id.customSplitBtn
        val customSplitBtn = ViewBindings.findChildViewById<PepperButton>(root, R.id.customSplitBtn)
        if (customSplitBtn != null) {
            id = R.id.splitByItemBtn
            val splitByItemBtn = ViewBindings.findChildViewById<PepperButton>(root, R.id.splitByItemBtn)
            if (splitByItemBtn != null) {
                id = R.id.splitByPercentageBtn
                val splitByPercentageBtn =
                    ViewBindings.findChildViewById<PepperButton>(root, R.id.splitByPercentageBtn)
                if (splitByPercentageBtn != null) {
                    id = R.id.titleTv
                    val titleTv = ViewBindings.findChildViewById<CustomFontTextView>(root, R.id.titleTv)
                    if (titleTv != null) {
                        // The root is cast to LinearLayout only here, once every child is found;
                        // another root type throws ClassCastException.
                        return DialogSplitModePickerBinding(
                            root as LinearLayout, customSplitBtn, splitByItemBtn,
                            splitByPercentageBtn, titleTv
                        )
                    }
                }
            }
        }
        val missingId = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
