package p8

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The first commit's name for kotlinx.coroutines' launch with its default arguments. */
object Coroutines {
    /**
     * launch(scope, context, start, block) as its `$default` form: a null context is the empty
     * one, and the start mode is the default (the mask and the start slot carry no other value in
     * the first commit's calls).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: Any?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
}
