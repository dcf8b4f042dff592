/*
 * Shows an alert saying a product modifier allows fewer options than were chosen. Two casts must
 * hold, or invoke throws ClassCastException: the stored validation error must be a
 * TooManyModifiersError, and the invoke argument must be a ProductDetailsScreen.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.productdetails

import app.model.NamedValue
import app.util.MiscUtils
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.preorder_oc2.productdetails.ProductDetailsOC2Presenter.ProductValidationError.TooManyModifiersError
import com.dorvono.peppersdk.model.menu.ProductModifier
import dialogs.showAlertDialog
import product.ProductDetailsScreen
import product.ProductDetailsView

class TooManyModifiersHandler internal constructor(
		private val error: ProductDetailsOC2Presenter.ProductValidationError) : Function1<Any?, Unit> {
	override fun invoke(p1: Any?)
			= p1.let { p1 as ProductDetailsView }.let { view ->
		(error as TooManyModifiersError).modifier.let { modifier: ProductModifier ->
			(view as ProductDetailsScreen).run {
				// The text uses the modifier title as the named "modifier" value and the
				// maxOptions count formatted by MiscUtils.quantityField.
				showAlertDialog(
						getString(
								R.string.error_too_many_modifier_options,
								NamedValue("modifier", modifier.title.toString()),
								MiscUtils.quantityField(modifier.maxOptions)
						)
				)
			}
		}
	}
}
