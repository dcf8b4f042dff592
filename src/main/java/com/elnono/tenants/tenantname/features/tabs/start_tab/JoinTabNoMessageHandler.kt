/*
 * Shows a JoinTabError with the generic error string for the given tab id when no throwable or
 * message is available.
 */
package com.elnono.tenants.tenantname.features.tabs.start_tab

import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.tabs.start_tab.`OpenOrJoinTabContract$StartTabError`.JoinTabError
import app.tabs.start.StartTabContract
import app.tabs.start.StartTabViewModel

class JoinTabNoMessageHandler internal constructor(
			private val screen: StartTabViewModel,
			private val tabId: String?
	) : Function1<Any?, Unit> {
		override fun invoke(p1: Any?)
				= p1.let { p1 as StartTabContract }.let {
			// The cause is passed as null because this handler holds no throwable. tabId may also
			// be null.
			JoinTabError(screen.resourceManager.getString(R.string.error_abstract),
					tabId, null).let { errorContract: JoinTabError ->
				(it as OpenOrJoinTabFragment).showError(errorContract)
			}
		}
	}
