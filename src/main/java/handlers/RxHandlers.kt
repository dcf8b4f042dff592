package handlers

import app.checkin.Logger

/** The error callbacks of the pre-order screen's streams: each failure is logged, and the screen keeps what it shows. */
object RxHandlers {
    @JvmField val eventsErrorHandler: (Throwable) -> Unit = { Logger.logWithError("PreOrder", "journey events failed", it) }
    @JvmField val filtersErrorHandler: (Throwable) -> Unit = { Logger.logWithError("PreOrder", "filter updates failed", it) }
    @JvmField val pickupTimeErrorHandler: (Throwable) -> Unit = { Logger.logWithError("PreOrder", "pickup time failed", it) }
}
