/*
 * Shows an OpenTabError on the open-or-join-tab fragment with the stored throwable as cause. A
 * throwable without a message falls back to the create-tab error string.
 */
package com.elnono.tenants.tenantname.features.tabs.start_tab

import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.tabs.start_tab.`OpenOrJoinTabContract$StartTabError`.OpenTabError
import app.tabs.start.StartTabContract
import app.tabs.start.StartTabViewModel

class OpenTabFailureHandler internal constructor(
		private val screen: StartTabViewModel,
		private val error: Throwable) : Function1<Any?, Unit> {
	/**
	 * The argument must be an OpenOrJoinTabFragment, or the cast throws.
	 */
	override fun invoke(p1: Any?)
			= p1.let { p1 as StartTabContract }.let {
		(error.message ?: screen.resourceManager.getString(R.string.error_create_tab)).let { msg: String ->
			OpenTabError(msg, error).let { errorContract: OpenTabError ->
				(it as OpenOrJoinTabFragment).showError(errorContract)
			}
		}
	}
}
