/*
 * Runs a setup step for the bill activity chosen by kind. Kind 0 shows a notice dialog that cannot
 * be cancelled and returns Unit, and any other kind builds a user list adapter with stable IDs.
 */
package app.bill.presenter

import app.billuser.UserListAdapter
import app.dialog.DialogType
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity
import dialogs.DialogFactory

class BillMainSetupProvider(
	private val activity: BillMainActivity,
	private val kind: Int,
) : () -> Any {
	override fun invoke(): Any {
		return when (kind) {
			0 -> {
				activity.showDialog(
						DialogFactory.create(
							DialogType.BILL_NOTICE,
							null,
							null
						).apply {
							isCancelable = false
							buttonOneListener = BillMainClickListener(this@BillMainSetupProvider.activity, 9)
						},
					)
				Unit
			}
			else -> UserListAdapter(activity.dependencies).apply {
				setHasStableIds(true)
			}
		}
	}
}
