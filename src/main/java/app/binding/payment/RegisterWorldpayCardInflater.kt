/*
 * Inflates the card-registration form layout and wraps its root and thirteen child views in a
 * typed binding object. The view is always inflated unattached, then added to the container by
 * hand when requested, and only then is each required child looked up by id. The first lookup that
 * fails throws with that view's resource name, so a binding is returned only when every listed
 * view exists in the layout.
 */
package app.binding.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBindings
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout
import app.ui.binding.FragmentRegisterWorldpayCardBinding

/**
 * Singleton with the same shape as a generated binding inflate method, so it can be passed
 * wherever a (LayoutInflater, ViewGroup?, Boolean) factory is expected.
 */
object RegisterWorldpayCardInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentRegisterWorldpayCardBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentRegisterWorldpayCardBinding {
        // Passing false still lets the container supply layout params for the new root, while the
        // attach itself happens explicitly in the next step.
        val view = inflater.inflate(R.layout.fragment_register_worldpay_card, container, false)
        return view.apply {
            if (attachToParent) {
                // The !! throws a NullPointerException when attachToParent is true but no
                // container was given; when attachToParent is false, a null container is accepted.
                container!!.addView(this)
            }
        }.run {
            // findChildViewById searches beneath the inflated root and returns null for an absent
            // id instead of throwing, which the checks below turn into a named error.
            val addCardBtn = ViewBindings.findChildViewById<PepperButton>(this, R.id.addCardBtn)
            val additionalButtonsContainer = ViewBindings.findChildViewById<LinearLayout>(this, R.id.additionalButtonsContainer)
            val cancelBtn = ViewBindings.findChildViewById<PepperButton>(this, R.id.cancelBtn)
            val cardNumberEt = ViewBindings.findChildViewById<PepperEditText>(this, R.id.cardNumberEt)
            val cardNumberEtLay = ViewBindings.findChildViewById<PepperTextInputLayout>(this, R.id.cardNumberEtLay)
            val cvvEt = ViewBindings.findChildViewById<PepperEditText>(this, R.id.cvvEt)
            val cvvEtLay = ViewBindings.findChildViewById<PepperTextInputLayout>(this, R.id.cvvEtLay)
            val expEt = ViewBindings.findChildViewById<PepperEditText>(this, R.id.expEt)
            val expEtLay = ViewBindings.findChildViewById<PepperTextInputLayout>(this, R.id.expEtLay)
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(this, R.id.progressBar)
            val registerCardExplanationTv = ViewBindings.findChildViewById<DefaultFontTextView>(this, R.id.registerCardExplanationTv)
            val scanCardBtn = ViewBindings.findChildViewById<PepperButton>(this, R.id.scanCardBtn)
            val titleTv = ViewBindings.findChildViewById<DefaultFontTextView>(this, R.id.titleTv)

            // The checks run in declaration order, so if both cancelBtn and titleTv are absent,
            // only cancelBtn is reported.
            if (addCardBtn == null) {
                // getResourceName returns the full package:type/entry name, so the message
                // identifies the exact id the layout lacks.
                val missingId = resources.getResourceName(R.id.addCardBtn)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            if (additionalButtonsContainer == null) {
                val missingId = resources.getResourceName(R.id.additionalButtonsContainer)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            if (cancelBtn == null) {
                val missingId = resources.getResourceName(R.id.cancelBtn)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            if (cardNumberEt == null) {
                val missingId = resources.getResourceName(R.id.cardNumberEt)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            if (cardNumberEtLay == null) {
                val missingId = resources.getResourceName(R.id.cardNumberEtLay)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            if (cvvEt == null) {
                val missingId = resources.getResourceName(R.id.cvvEt)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            if (cvvEtLay == null) {
                val missingId = resources.getResourceName(R.id.cvvEtLay)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            if (expEt == null) {
                val missingId = resources.getResourceName(R.id.expEt)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            if (expEtLay == null) {
                val missingId = resources.getResourceName(R.id.expEtLay)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            if (progressBar == null) {
                val missingId = resources.getResourceName(R.id.progressBar)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            if (registerCardExplanationTv == null) {
                val missingId = resources.getResourceName(R.id.registerCardExplanationTv)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            if (scanCardBtn == null) {
                val missingId = resources.getResourceName(R.id.scanCardBtn)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            if (titleTv == null) {
                val missingId = resources.getResourceName(R.id.titleTv)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }

            // The cast assumes the layout root is a LinearLayout, and any other root type throws
            // ClassCastException here. The arguments must follow the binding constructor's
            // parameter order.
            return@run FragmentRegisterWorldpayCardBinding(
                this as LinearLayout,
                addCardBtn,
                additionalButtonsContainer,
                cancelBtn,
                cardNumberEt,
                cardNumberEtLay,
                cvvEt,
                cvvEtLay,
                expEt,
                expEtLay,
                progressBar,
                registerCardExplanationTv,
                scanCardBtn,
                titleTv
            )
        }
    }
}
