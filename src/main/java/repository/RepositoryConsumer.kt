package repository

/** The Rx consumer that runs a Kotlin function, under the name the repository steps are wrapped in. */
typealias RepositoryConsumer = app.consumers.LambdaConsumer
