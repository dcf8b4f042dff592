/*
 * Builds a DialogPaymentMethodPickerBinding from dialog_payment_method_picker: a LinearLayout root
 * plus fifteen bound members. Most of these are option rows made of a container, a logo and a text
 * view, for adding, card, GPay and updating, together with a divider, a card container, a title
 * and a nested binding for an included view. Control runs inflate, optional attach, then one id
 * lookup per view in a fixed sequence. The first missing id throws a NullPointerException naming
 * it, so no partly built binding is ever returned.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import app.ui.binding.DialogPaymentMethodPickerBinding
import app.ui.binding.IncExpiredViewBinding

public object DialogPaymentMethodPickerInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogPaymentMethodPickerBinding {
    public override fun invoke(
        from: LayoutInflater,
        rootParent: ViewGroup?,
        attachRoot: Boolean,
    ): DialogPaymentMethodPickerBinding {
        // Passing the parent with attachToRoot false still gives the root its layout parameters,
        // and the returned view is the layout root itself.
        val rootView = from.inflate(R.layout.dialog_payment_method_picker, rootParent, false)

        if (attachRoot) {
            rootParent!!.addView(rootView)
        }

        // The option containers are stored as LinearLayout, so the layout must declare them with
        // that class to match the binding's field types.
        val addPaymentMethodContainer =
            ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.addPaymentMethodContainer)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(R.id.addPaymentMethodContainer)}"
                )

        val addPaymentMethodLogo = ViewBindings.findChildViewById<ImageView>(rootView, R.id.addPaymentMethodLogo)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.addPaymentMethodLogo)}"
            )

        val addPaymentMethodTv =
            ViewBindings.findChildViewById<DefaultFontTextView>(rootView, R.id.addPaymentMethodTv)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(R.id.addPaymentMethodTv)}"
                )

        // cardDivider is bound as a plain View, so a view of any class with this id satisfies the
        // lookup.
        val cardDivider = ViewBindings.findChildViewById<View>(rootView, R.id.cardDivider)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.cardDivider)}"
            )

        // incExpiredView is an included layout: its id sits on the included root, which is cast to
        // MaterialCardView and wrapped in its own IncExpiredViewBinding instead of being bound
        // directly.
        val incExpiredBinding = (ViewBindings.findChildViewById<View>(rootView, R.id.incExpiredView)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.incExpiredView)}"
            )).let { view ->
            val root = view as MaterialCardView
            // The card is passed as both of the first two constructor arguments, and no views
            // inside it are looked up here.
            IncExpiredViewBinding(root, root, 0)
        }

        val payWithCardContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.payWithCardContainer)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.payWithCardContainer)}"
            )

        val payWithCardLogo = ViewBindings.findChildViewById<ImageView>(rootView, R.id.payWithCardLogo)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.payWithCardLogo)}"
            )

        val payWithCardTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, R.id.payWithCardTv)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.payWithCardTv)}"
            )

        // payWithGPayContainer and payWithGPayTv are kept, while the GPay logo is only checked for
        // presence below.
        val payWithGPayContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.payWithGPayContainer)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.payWithGPayContainer)}"
            )

        // payWithGPayLogo must exist in the layout but is not kept in the binding
        ViewBindings.findChildViewById<ImageView>(rootView, R.id.payWithGPayLogo)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.payWithGPayLogo)}"
            )

        val payWithGPayTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, R.id.payWithGPayTv)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.payWithGPayTv)}"
            )

        // paymentOptionsContainer is a MaterialCardView, unlike the LinearLayout option containers
        // above.
        val paymentOptionsContainer =
            ViewBindings.findChildViewById<MaterialCardView>(rootView, R.id.paymentOptionsContainer)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(R.id.paymentOptionsContainer)}"
                )

        val titleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, R.id.titleTv)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.titleTv)}"
            )

        val updatePaymentMethodContainer =
            ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.updatePaymentMethodContainer)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(R.id.updatePaymentMethodContainer)}"
                )

        val updatePaymentMethodLogo =
            ViewBindings.findChildViewById<ImageView>(rootView, R.id.updatePaymentMethodLogo)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(R.id.updatePaymentMethodLogo)}"
                )

        val updatePaymentMethodTv =
            ViewBindings.findChildViewById<DefaultFontTextView>(rootView, R.id.updatePaymentMethodTv)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(R.id.updatePaymentMethodTv)}"
                )

        // Sixteen positional arguments in constructor order. Many share a type, so a misordered
        // argument would compile yet bind the wrong view.
        return DialogPaymentMethodPickerBinding(rootView as LinearLayout, addPaymentMethodContainer,
            addPaymentMethodLogo, addPaymentMethodTv, cardDivider, incExpiredBinding, payWithCardContainer,
            payWithCardLogo, payWithCardTv, payWithGPayContainer, payWithGPayTv, paymentOptionsContainer,
            titleTv, updatePaymentMethodContainer, updatePaymentMethodLogo, updatePaymentMethodTv)
    }
}
