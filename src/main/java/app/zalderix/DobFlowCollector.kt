package app.zalderix

import app.util2.AppUtils
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the prompt's state on [owner]'s views: kind 0 takes the chosen date into the date field
 * (null clears it), kind 1 takes whether the date may be submitted into the submit button.
 */
class DobFlowCollector(private val owner: ZaldeRixDialog, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val binding = owner.binding
        when (kind) {
            0 -> {
                val date = value as Date?
                (binding.datePickerInc.inputView as PepperEditText).setText(
                    date?.let { AppUtils.formatLongDate(owner.resources, it, false) })
            }
            else -> binding.submitBtn.isEnabled = value == true
        }
    }
}
