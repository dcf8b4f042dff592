package services

/**
 * The loading manager (the progress dialogs) under the name MultiActionLambda shows its progress
 * by: create(manager, message, defaults) is LoadingManager.showProgress's form.
 */
typealias ProgressDialogFactory = app.checkin.LoadingManager
