/*
 * Inflates the time slot picker layout into a FragmentTimeSlotPickerBinding, as a function object
 * of type (LayoutInflater, ViewGroup?, Boolean). The root is inflated detached and added to the
 * parent only when the flag is set. Seven child views are then fetched by ID in a fixed order,
 * each null check gating the next. The binding is built only if every one is present; otherwise a
 * NullPointerException names the first missing ID.
 */
package app.timeslot

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentTimeSlotPickerBinding
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import e3.ViewBindings





object FragmentTimeSlotPickerBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentTimeSlotPickerBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentTimeSlotPickerBinding {
        // Inflation never attaches here, so p2 only supplies layout params; attaching happens by
        // hand below.
        val root = p1.inflate(R.layout.fragment_time_slot_picker, p2, false)
        if (p3) {
            // With p3 true, a null p2 fails on the non-null assertion.
            p2!!.addView(root)
        }

        // __viewId always holds the ID under check, so after any failed check it names the missing
        // view for the error below.
        var __viewId = R.id.applyBtn
        val applyBtn: PepperButton? = ViewBindings.B(root, __viewId)
        if (applyBtn != null) {
            __viewId = R.id.btnDivider
            val btnDivider: View? = ViewBindings.B(root, __viewId)

            if (btnDivider != null) {
                __viewId = R.id.daysRV
                val daysRV: RecyclerView? = ViewBindings.B(root, __viewId)

                if (daysRV != null) {
                    __viewId = R.id.dismissBtn
                    val dismissBtn: PepperButton? = ViewBindings.B(root, __viewId)

                    if (dismissBtn != null) {
                        __viewId = R.id.timeRV
                        val timeRV: RecyclerView? = ViewBindings.B(root, __viewId)

                        if (timeRV != null) {
                            __viewId = R.id.titleDivider
                            val titleDivider: View? = ViewBindings.B(root, __viewId)

                            if (titleDivider != null) {
                                __viewId = R.id.titleTv
                                val titleTv: DefaultFontTextView? = ViewBindings.B(root, __viewId)

                                if (titleTv != null) {
                                    // The layout's root must be a FrameLayout, or this cast
                                    // throws.
                                    return FragmentTimeSlotPickerBinding(root as FrameLayout, applyBtn, btnDivider, daysRV, dismissBtn, timeRV, titleDivider, titleTv)
                                }
                            }
                        }
                    }
                }
            }
        }

        val missingId = root.getResources().getResourceName(__viewId)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }
}
