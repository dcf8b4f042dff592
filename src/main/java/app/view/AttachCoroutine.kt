package app.view

import android.view.View
import android.view.ViewTreeObserver
import app.ui.ActionDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext

/**
 * Runs the view setup with a listener built for this receiver, then hands over the cleanup action.
 * @param view the view being set up
 */
suspend fun ProducerScope<Unit>.AttachCoroutine(view: View) {
    // The scope built here is handed to both the setup and the cleanup action, so both work with
    // one listener.
    val scope = ViewTreeObserver.OnGlobalLayoutListener { trySend(Unit) }

    val mainScope = Dispatchers.Main.immediate
    withContext(mainScope) { view.viewTreeObserver.addOnGlobalLayoutListener(scope) }

    // Suspends until closed, then runs the cleanup action.
    awaitClose { ActionDispatcher(view, 15, scope).invoke() }
}
