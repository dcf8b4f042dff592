package app.checkin

/**
 * The registration's analytics events: step 0 when the request starts, 1 when it succeeds, and
 * any other step when it fails (with the error's message). The consent and data-use choices go
 * with the start and success events.
 */
class SignUpAnalyticsFunction(val step: Int, val consent: Boolean, val useData: Boolean) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (step) {
            0 -> Analytics.logEvent("Registration_Started", Pair("Marketing", consent), Pair("UseData", useData))
            1 -> Analytics.logEvent("Registration_Success", Pair("Marketing", consent), Pair("UseData", useData))
            else -> Analytics.logEvent("Registration_Error", Pair("Error", (o as Throwable).message))
        }
        return Unit
    }
}
