package app.callbacks

import androidx.compose.runtime.DisposableEffectResult
import popup.PopupView

/** The dispose step of OrderFlowLambda's effects: kind 0 unregisters the launcher, kind 10 dismisses the popup. */
class DisposeAction(val kind: Int, val target: Any) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> (target as LauncherHolder).launcher?.unregister()
            else -> (target as PopupView).dismiss()
        }
    }
}
