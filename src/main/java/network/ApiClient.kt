package network

/**
 * The repository under the name MultiActionLambda's logout kind casts its api provider to: it
 * reads the user id (session), the service factory (retrofit) and the error handling
 * (transformers) through it.
 */
typealias ApiClient = app.pepper.support.PepperRepository
