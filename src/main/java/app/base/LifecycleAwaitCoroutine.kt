package app.base

import androidx.lifecycle.withCreated

/**
 * Calls [BaseFragment.updateTitle] once the fragment's lifecycle is at least CREATED.
 */
internal suspend inline fun BaseFragment<*, *, *>.awaitCreatedThenUpdateTitle() =
    lifecycle.withCreated {
        // Runs at once if already CREATED, otherwise suspends until then.
        updateTitle()
    }
