/*
 * Shows a JoinTabError on the open-or-join-tab fragment, carrying the tab id and the failing
 * throwable. A throwable without a message falls back to the create-tab error string.
 */
package com.elnono.tenants.tenantname.features.tabs.start_tab

import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.tabs.start_tab.`OpenOrJoinTabContract$StartTabError`.JoinTabError
import app.tabs.start.StartTabContract
import app.tabs.start.StartTabViewModel

class JoinTabFailureHandler internal constructor(
private val screen: StartTabViewModel,
private val tabId: String?,
private val error: Throwable
) : Function1<Any?, Unit> {
	/**
	 * The message comes from the constructor's error, not the argument. The argument must be an
	 * OpenOrJoinTabFragment, or the cast throws.
	 */
	override fun invoke(p1: Any?)
			= p1.let { p1 as StartTabContract }.let {
		(error.message ?: screen.resourceManager.getString(R.string.error_create_tab)).let { msg: String ->
			JoinTabError(msg, tabId, error).let { errorContract: JoinTabError ->
				(it as OpenOrJoinTabFragment).showError(errorContract)
			}
		}
	}
}
