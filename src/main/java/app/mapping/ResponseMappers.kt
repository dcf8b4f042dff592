package app.mapping

import app.checkin.Analytics

/** Steps run as an activation request starts. */
enum class ResponseMappers : (Any?) -> Unit {
    /** Records that an activation code was sent for checking. */
    LOG_STARTED {
        override fun invoke(subscription: Any?) {
            Analytics.logEvent("PreLogin_Activation_Started")
        }
    };
}
