package shared

/** The Rx consumer that runs a Kotlin function, under the name the stamp card request wraps its steps in. */
typealias LambdaConsumer = app.consumers.LambdaConsumer
