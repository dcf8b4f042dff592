package app.checkin

/** Steps run as an activation request ends: its success or its failure is recorded. */
enum class ActivationSteps : (Any?) -> Unit {
    LOG_SUCCESS {
        override fun invoke(answer: Any?) {
            Analytics.logEvent("PreLogin_Activation_Success")
        }
    },

    LOG_ERROR {
        override fun invoke(error: Any?) {
            Analytics.logEvent("PreLogin_Activation_Error", "Error" to (error as Throwable).message)
        }
    };
}
