package settings

/** Steps of the device location settings check. */
enum class SettingsFunction : (Any?) -> Any? {
    /**
     * A settings check that succeeded: the device's location settings satisfy the request. A check
     * that fails arrives as an error instead, and the resolution step answers it.
     */
    CHECK_RESPONSE {
        override fun invoke(response: Any?): Any? = true
    };
}
