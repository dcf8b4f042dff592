/*
 * Shows a PaymentMethodRequiredError on the open-or-join-tab fragment passed to invoke.
 */
package com.elnono.tenants.tenantname.features.tabs.start_tab

import com.elnono.tenants.tenantname.features.tabs.start_tab.`OpenOrJoinTabContract$StartTabError`.PaymentMethodRequiredError
import app.tabs.start.StartTabContract

/**
 * A stateless singleton, so one instance serves every call.
 */
object PaymentMethodRequiredHandler : Function1<Any?, Unit> {
		override fun invoke(p1: Any?)
				= p1.let { p1 as StartTabContract }.let {
			PaymentMethodRequiredError().let { errorContract: PaymentMethodRequiredError ->
				(it as OpenOrJoinTabFragment).showError(errorContract)
			}
		}
	}
