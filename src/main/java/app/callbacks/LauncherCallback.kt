package app.callbacks

import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.State

/** Hands an activity result to the callback the state holds now. */
class LauncherCallback(val callbackState: State<*>) : ActivityResultCallback<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        (callbackState.value as (Any?) -> Unit).invoke(result)
    }
}
