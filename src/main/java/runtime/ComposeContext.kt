package runtime

/** The composer a composable function receives (Compose runtime). */
typealias ComposeContext = androidx.compose.runtime.Composer
