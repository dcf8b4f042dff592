/*
 * Inflates the custom-tip dialog layout and wraps it in a DialogEnterCustomTipBinding once all
 * five required child views are found. Because the object is a three-argument function reference
 * to the binding's inflate, it can be passed wherever a (LayoutInflater, ViewGroup?, Boolean)
 * function is expected.
 */
package binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.MoneyEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import binding2.DialogEnterCustomTipBinding
import androidx.viewbinding.ViewBindings
import kotlin.jvm.internal.FunctionReferenceImpl

object DialogEnterCustomTipBindingInflater :
    FunctionReferenceImpl(
        3,
        DialogEnterCustomTipBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/elnono/tenants/tenantname/databinding/DialogEnterCustomTipBinding;",
        0,
    ),
    Function3<LayoutInflater, ViewGroup?, Boolean, Any?> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, add: Boolean): DialogEnterCustomTipBinding {
        // inflate itself never attaches the view. When add is true, the root is added to parent by
        // hand on the next line, and a null parent then throws from the !!.
        val root = inflater.inflate(R.layout.dialog_enter_custom_tip, parent, false)
        if (add) parent!!.addView(root)
        // Id of the first required child that could not be found.
        var missingId = R.id.applyBtn
        // Each step sets missingId to its own id before searching, so the exception names the
        // first absent view. For example, if applyBtn and cancelBtn are found but customTipEt is
        // not, missingId is still customTipEt when the chain falls through.
        val applyBtn = ViewBindings.findChildViewById<android.view.View>(root, R.id.applyBtn) as PepperButton?
        if (applyBtn != null) {
            missingId = R.id.cancelBtn
            val cancelBtn = ViewBindings.findChildViewById<android.view.View>(root, R.id.cancelBtn) as PepperButton?
            if (cancelBtn != null) {
                missingId = R.id.customTipEt
                val customTipEt = ViewBindings.findChildViewById<android.view.View>(root, R.id.customTipEt) as MoneyEditText?
                if (customTipEt != null) {
                    missingId = R.id.customTipEtLay
                    val customTipEtLay = ViewBindings.findChildViewById<android.view.View>(root, R.id.customTipEtLay) as TextInputLayout?
                    if (customTipEtLay != null) {
                        missingId = R.id.titleTv
                        val titleTv = ViewBindings.findChildViewById<android.view.View>(root, R.id.titleTv) as CustomFontTextView?
                        if (titleTv != null) {
                            // The root is cast to LinearLayout, so a layout whose root is another
                            // view type throws ClassCastException here instead of the missing-view
                            // error.
                            return DialogEnterCustomTipBinding((root as LinearLayout), applyBtn, cancelBtn, customTipEt, customTipEtLay, titleTv)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
    }
}
