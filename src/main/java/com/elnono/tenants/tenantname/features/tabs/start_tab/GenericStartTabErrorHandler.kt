/*
 * Shows a GenericError on the open-or-join-tab screen. Its text comes from the stored throwable,
 * or from the generic error string when that throwable has no message.
 */
package com.elnono.tenants.tenantname.features.tabs.start_tab

import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.tabs.start_tab.`OpenOrJoinTabContract$StartTabError`.GenericError
import app.tabs.start.StartTabContract
import app.tabs.start.StartTabViewModel

class GenericStartTabErrorHandler internal constructor(
		private val screen: StartTabViewModel,
		private val error: Throwable
	) : Function1<Any?, Unit> {
	/**
	 * The argument only chooses where the error is shown. It is cast to StartTabContract and then
	 * to OpenOrJoinTabFragment, so any other view throws.
	 */
	override fun invoke(p1: Any?)
			= p1.let { p1 as StartTabContract }.let {
		(error.message ?: screen.resourceManager.getString(R.string.error_abstract)).let { msg: String ->
			GenericError(msg).let { errorContract: GenericError ->
				(it as OpenOrJoinTabFragment).showError(errorContract)
			}
		}
	}
}
