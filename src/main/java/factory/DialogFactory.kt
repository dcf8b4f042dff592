package factory

/** The message-dialog factory (create, hideKeyboard) under the package the event mapper imports it from. */
typealias DialogFactory = dialogs.DialogFactory
