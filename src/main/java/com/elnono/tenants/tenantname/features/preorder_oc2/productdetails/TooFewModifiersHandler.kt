/*
 * Shows an alert saying a product modifier needs more options chosen. Two casts must hold, or
 * invoke throws ClassCastException: the validation error given at construction must be a
 * TooFewModifiersError, and the invoke argument must be a ProductDetailsScreen.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.productdetails

import app.model.NamedValue
import app.util.MiscUtils
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.preorder_oc2.productdetails.ProductDetailsOC2Presenter.ProductValidationError.TooFewModifiersError
import com.dorvono.peppersdk.model.menu.ProductModifier
import dialogs.showAlertDialog
import product.ProductDetailsScreen
import product.ProductDetailsView

class TooFewModifiersHandler internal constructor(
private val error: ProductDetailsOC2Presenter.ProductValidationError) : Function1<Any?, Unit> {
	/**
	 * The message fills the modifier title in as the named "modifier" value and the minimum option
	 * count formatted by MiscUtils.quantityField, resolved through the screen's getString.
	 */
	override fun invoke(p1: Any?)
			= p1.let { p1 as ProductDetailsView }.let { view ->
		(error as TooFewModifiersError).modifier.let { modifier: ProductModifier ->
			(view as ProductDetailsScreen).run { showAlertDialog(getString(
					R.string.error_too_few_modifier_options, NamedValue(
					"modifier", modifier.title.toString()
			), MiscUtils.quantityField(modifier.minOptions)
			)) }
		}
	}
}
