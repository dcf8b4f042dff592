/*
 * When logout fails, logs the error and still calls the owner's logout with clearLocal true and a
 * null second argument, because both flags are fixed at true.
 */
package app.checkin

class LogoutErrorHandler(private val owner: LogoutHandler) : (Any?) -> Any? {
    private val shouldCleanup: Boolean = true
    private val clearLocal: Boolean = true
    override fun invoke(o: Any?): Any? {
        val e = o as Throwable
        Logger2.logError("Failed to logout", e)
        if (shouldCleanup) { owner.logout(clearLocal, null) }
        return Unit
    }
}
