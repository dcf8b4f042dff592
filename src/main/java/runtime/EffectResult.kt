package runtime

/** What a DisposableEffect's body returns: its dispose step (Compose runtime). */
typealias EffectResult = androidx.compose.runtime.DisposableEffectResult
