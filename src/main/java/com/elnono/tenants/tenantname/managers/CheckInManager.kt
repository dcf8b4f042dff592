package com.elnono.tenants.tenantname.managers

/**
 * The first commit's name for the check-in manager, as its Kotlin users build its error:
 * `CheckInManager.CheckInError(message, retryable)` makes a [`CheckInManager$CheckInError`].
 */
object CheckInManager {
    @JvmStatic
    fun CheckInError(message: String?, retryable: Boolean): `CheckInManager$CheckInError` =
        `CheckInManager$CheckInError`(message, retryable)
}
