/*
 * Shows an OpenTabError with the generic error string and no cause, for open-tab failures that
 * have no throwable.
 */
package com.elnono.tenants.tenantname.features.tabs.start_tab

import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.tabs.start_tab.`OpenOrJoinTabContract$StartTabError`.OpenTabError
import app.tabs.start.StartTabContract
import app.tabs.start.StartTabViewModel

class OpenTabGenericFailureHandler internal constructor(private val screen: StartTabViewModel) : Function1<Any?, Unit> {
		override fun invoke(p1: Any?)
				= p1.let { p1 as StartTabContract }.let {
			// The null second argument is the cause slot, which holds the throwable in the
			// message-bearing open-tab handler.
			OpenTabError(screen.resourceManager.getString(R.string.error_abstract),
					null).let { errorContract: OpenTabError ->
				(it as OpenOrJoinTabFragment).showError(errorContract)
			}
		}
	}
