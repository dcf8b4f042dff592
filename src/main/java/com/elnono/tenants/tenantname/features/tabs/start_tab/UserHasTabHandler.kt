/*
 * Shows a UserHasTabError carrying the id of the stored order on the open-or-join-tab fragment.
 */
package com.elnono.tenants.tenantname.features.tabs.start_tab

import com.elnono.tenants.tenantname.features.tabs.start_tab.`OpenOrJoinTabContract$StartTabError` as StartTabError
import com.dorvono.peppersdk.model.order.OrderV4
import app.tabs.start.StartTabContract

class UserHasTabHandler internal constructor(private val order: OrderV4) : Function1<Any?, Unit> {
	/**
	 * The argument is cast to StartTabContract and then to OpenOrJoinTabFragment, so another view
	 * type throws ClassCastException.
	 */
	override fun invoke(p1: Any?) = p1.let { p1 as StartTabContract }
			.let { (it as OpenOrJoinTabFragment).showError(StartTabError.UserHasTabError(order.id)) }
}
