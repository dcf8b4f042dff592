package util

/** The error log under the name the event mappers call it by (app.checkin.Logger's error line). */
object Logger {
    @JvmStatic
    fun log(message: String, error: Throwable) = app.checkin.Logger.logError(message, error)
}
