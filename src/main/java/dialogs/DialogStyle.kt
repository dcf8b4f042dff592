package dialogs

import app.dialog.DialogType

/** The styles of message dialog the ordering screens open. */
object DialogStyle {
    /** An alert: an error title over the given message, with an OK button. */
    @JvmField val ALERT = DialogType.MESSAGE_ERROR
}
