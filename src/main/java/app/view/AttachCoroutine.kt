package app.view

import android.view.View
import androidx.compose.ui.platform.o_2
import app.ui.ActionDispatcher
import fragments.HiltViewBindingFragment
import kotlinx.coroutines.internal.r_2
import mainthread.EmitterHolder
import orders.OrderHolder
import kotlinx.coroutines.withContext

/**
 * Runs the view setup with a listener built for this receiver, then hands over the cleanup action.
 * @param view the view being set up
 */
suspend fun OrderHolder.AttachCoroutine(view: View) {
    // The scope built here is handed to both the setup and the cleanup action, so both work with
    // one listener.
    val scope = o_2(1, this)

    val mainScope = (r_2.a as EmitterHolder).immediate
    withContext(mainScope, BytesHolderA(view, scope, null))

    // Suspends until closed, then runs the cleanup action.
    HiltViewBindingFragment.awaitClose(this, ActionDispatcher(view, 15, scope))
}
