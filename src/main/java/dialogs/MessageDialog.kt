package dialogs

/** The message dialog, as the ordering screens name it. */
typealias MessageDialog = app.dialog.MessageDialogFragment
