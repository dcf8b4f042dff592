package runtime

/** The scope a DisposableEffect's body runs in (Compose runtime). */
typealias EffectScope = androidx.compose.runtime.DisposableEffectScope
