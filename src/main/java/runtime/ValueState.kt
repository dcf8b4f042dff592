package runtime

/** A value the composition reads (Compose runtime State). */
typealias ValueState<T> = androidx.compose.runtime.State<T>
