package app.order

import app.checkin.Logger2

/**
 * Logs the failures of the pre-order menu and time-slot requests to the crash reporter's log; the
 * error still reaches the request's subscriber.
 */
object RxErrorLoggers {
    @JvmStatic
    fun menu(error: Throwable) {
        Logger2.logWithError("PreOrderUseCase", "Menu request failed", error)
    }

    @JvmStatic
    fun timeSlots(error: Throwable) {
        Logger2.logWithError("PreOrderUseCase", "Time slots request failed", error)
    }
}
