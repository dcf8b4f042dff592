package app.locations

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import kotlinx.coroutines.launch

internal suspend fun LaunchWhenResumed(
    fragment: LocationSearchFragment,
    sm: List<Any>,
    ref: kotlin.jvm.internal.Ref.ObjectRef<Any>,
    items: Map<String, Any>
) {
    // Runs right away when already resumed on the main thread, otherwise waits for RESUMED
    fragment.lifecycle.withResumed {
        // The withResumed block cannot suspend, so loading runs as a new coroutine in the
        // fragment's lifecycleScope.
        fragment.lifecycleScope.launch { LocationsLoader2(fragment, sm, items, ref).load() }
    }
}
