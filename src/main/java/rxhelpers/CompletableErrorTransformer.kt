package rxhelpers

/**
 * The shared error handling with its retry flag (RetryingTransformer(errorHandler, retry)) under the
 * name MultiActionLambda's logout kind applies it by, with the same two arguments.
 */
typealias CompletableErrorTransformer = app.checkout.RetryingTransformer
