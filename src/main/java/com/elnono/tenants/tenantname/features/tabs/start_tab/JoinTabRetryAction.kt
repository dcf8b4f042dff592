/*
 * Retries a failed join by reading the pin from a JoinTabError and calling joinTab on the
 * fragment's presenter.
 */
package com.elnono.tenants.tenantname.features.tabs.start_tab

import app.tabs.start.StartTabViewModel
import com.elnono.tenants.tenantname.features.tabs.start_tab.`OpenOrJoinTabContract$StartTabError` as StartTabError
import com.elnono.tenants.tenantname.features.tabs.start_tab.`OpenOrJoinTabContract$StartTabError`.JoinTabError

class JoinTabRetryAction internal constructor(
		private val presenter: OpenOrJoinTabFragment,
		private val error: StartTabError) : Function0<Unit> {
	/**
	 * The error must be a JoinTabError and the presenter a StartTabViewModel, or these casts throw
	 * when the retry runs.
	 */
	override fun invoke()
			= (error as JoinTabError).pin.let {
		(presenter.presenter as StartTabViewModel).joinTab(it)
	}
}
