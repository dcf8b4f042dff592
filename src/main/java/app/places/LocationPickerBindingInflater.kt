/*
 * Inflates the location picker row and builds an RvItemLocationPickerBinding from its
 * ConstraintLayout root and eight child views. Ten IDs are looked up in a fixed order, each only
 * after the previous one was found. When several are missing, only the first in that order is
 * reported, in a NullPointerException naming its resource. Success returns straight from the
 * innermost branch, and the object can be passed wherever a (LayoutInflater, ViewGroup?, Boolean)
 * binding factory is expected.
 */
package app.places

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import app.ui.binding.RvItemLocationPickerBinding

object LocationPickerBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RvItemLocationPickerBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RvItemLocationPickerBinding {
        // The view is not attached during inflation, so the returned view is the row's own root.
        // Attaching by hand below requires parent to be non-null whenever attachToParent is true.
        val root = inflater.inflate(R.layout.rv_item_location_picker, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // Set in exactly one branch before the code falls through to the error at the end; every
        // path that finds all the views returns instead.
        var missingId: Int
        val arrowIv = ViewBindings.findChildViewById<ImageView>(root, R.id.arrowIv)
        if (arrowIv == null) {
            missingId = R.id.arrowIv
        } else {
            val callBtn = ViewBindings.findChildViewById<DefaultFontTextView>(root, R.id.callBtn)
            if (callBtn == null) {
                missingId = R.id.callBtn
            } else {
                val directionsBtn = ViewBindings.findChildViewById<DefaultFontTextView>(root, R.id.directionsBtn)
                if (directionsBtn == null) {
                    missingId = R.id.directionsBtn
                } else {
                    // A missing barrier fails the inflation in the same way as a missing text or
                    // image view.
                    val distanceBottomBarrier = ViewBindings.findChildViewById<Barrier>(root, R.id.distanceBottomBarrier)
                    if (distanceBottomBarrier == null) {
                        missingId = R.id.distanceBottomBarrier
                    } else {
                        val distanceIv = ViewBindings.findChildViewById<ImageView>(root, R.id.distanceIv)
                        if (distanceIv == null) {
                            missingId = R.id.distanceIv
                        } else {
                            val distanceTv = ViewBindings.findChildViewById<DefaultFontTextView>(root, R.id.distanceTv)
                            if (distanceTv == null) {
                                missingId = R.id.distanceTv
                            } else {
                                val favIv = ViewBindings.findChildViewById<ImageView>(root, R.id.favIv)
                                if (favIv == null) {
                                    missingId = R.id.favIv
                                } else {
                                    // The cast runs only once the first seven lookups have
                                    // succeeded, and it requires the layout root to be a
                                    // ConstraintLayout.
                                    val layout = root as ConstraintLayout
                                    val openStateTv = ViewBindings.findChildViewById<DefaultFontTextView>(root, R.id.openStateTv)
                                    if (openStateTv == null) {
                                        missingId = R.id.openStateTv
                                    } else {
                                        val rightBarrier = ViewBindings.findChildViewById<Barrier>(root, R.id.rightBarrier)
                                        if (rightBarrier == null) {
                                            missingId = R.id.rightBarrier
                                        } else {
                                            val titleTv = ViewBindings.findChildViewById<CustomFontTextView>(root, R.id.titleTv)
                                            if (titleTv == null) {
                                                missingId = R.id.titleTv
                                            } else {
                                                // Arguments are positional, so swapping two of the
                                                // same type, such as callBtn and directionsBtn,
                                                // would still compile but bind the wrong views.
                                                return RvItemLocationPickerBinding(
                                                    layout,
                                                    arrowIv,
                                                    callBtn,
                                                    directionsBtn,
                                                    distanceIv,
                                                    distanceTv,
                                                    favIv,
                                                    openStateTv,
                                                    titleTv
                                                )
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
        // For example, with arrowIv and callBtn present but directionsBtn absent, the message
        // names package:id/directionsBtn, whatever else is missing after it.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
