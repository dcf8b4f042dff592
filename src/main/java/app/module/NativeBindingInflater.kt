/*
 * Inflates the native content layout into a typed binding, optionally attaches it to the given
 * parent, and looks up each required child by id in a fixed order. The first lookup that returns
 * null ends the chain and raises an exception naming that id. The binding is returned only when
 * all six children are found, with the root cast to a LinearLayout.
 */
package app.module

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.v4.BannerImageView
import app.ui.binding.NativeBinding

object NativeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> NativeBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): NativeBinding {
        // Inflating with attachToRoot false and adding the view by hand keeps v as the inflated
        // root rather than the parent; when attach is true the parent must not be null, or the !!
        // throws.
        val v = inflater.inflate(R.layout.fragment_native, group, false)
        if (attach) group!!.addView(v)
        // Tracks the id being looked up so a missing view can be reported by name
        var id = R.id.actionBtn
        val actionBtn = ViewBindings.findChildViewById<PepperButton>(v, id)
        if (actionBtn != null) {
            id = R.id.bodyTv
            val bodyTv = ViewBindings.findChildViewById<DefaultFontTextView>(v, id)
            if (bodyTv != null) {
                id = R.id.headerTv
                val headerTv = ViewBindings.findChildViewById<DefaultFontTextView>(v, id)
                if (headerTv != null) {
                    id = R.id.image
                    val image = ViewBindings.findChildViewById<BannerImageView>(v, id)
                    if (image != null) {
                        id = R.id.imageViewContainer
                        val imageViewContainer = ViewBindings.findChildViewById<MaterialCardView>(v, id)
                        if (imageViewContainer != null) {
                            id = R.id.subtitleTv
                            val subtitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(v, id)
                            if (subtitleTv != null) {
                                // The layout root must be a LinearLayout, otherwise this cast
                                // throws ClassCastException.
                                return NativeBinding(
                                    v as LinearLayout,
                                    actionBtn,
                                    bodyTv,
                                    headerTv,
                                    image,
                                    imageViewContainer,
                                    subtitleTv,
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, where id still holds that view's id; if image was
        // missing, for example, the message carries the resource name of R.id.image.
        val resourceName = v.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
