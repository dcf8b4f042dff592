package tablenumber

import app.pat.StartOrderInputDialog
import com.dorvono.peppersdk.model.settings.TenantSettings

/**
 * The tenant asks for table numbers in a set pattern, so the start-order dialog opens its table
 * number field with the given number ([tableNumber], may be null) for the user to confirm.
 */
class OnTableNumberDialogRequested(
    private val tableNumber: String?,
    private val kind: Int,
    private val settings: TenantSettings,
) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        val dialog = view as StartOrderInputDialog
        dialog.binding().tableNumberEt.setText(tableNumber)
        StartOrderInputDialog.focusInvalidField(dialog)
    }
}
