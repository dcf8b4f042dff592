package loading

/**
 * The location details error alert (ErrorToastAction: the error's message, or the generic error
 * text, on the details screen) under the name MultiActionLambda kind 3 builds it by, with the same
 * (error, view model, kind) arguments.
 */
typealias LoadingErrorAction = app.location.details.ErrorToastAction
