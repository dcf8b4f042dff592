package app.signup2

import app.checkin.SignUpBodyData
import com.elnono.tenants.tenantname.managers.SignUpManager

/**
 * The sign-up data as the form now holds it, keeping the date of birth already captured with the
 * cached profile.
 */
fun SignUpManager.copy(
    refCode: String?,
    firstName: String,
    lastName: String,
    credential: String,
    password: String,
    repeatPassword: String,
    useData: Boolean,
    receiveMarketing: Boolean,
): SignUpBodyData = SignUpBodyData(
    firstName, lastName, credential, password, repeatPassword, useData, receiveMarketing, refCode, cachedProfile?.dob
)
