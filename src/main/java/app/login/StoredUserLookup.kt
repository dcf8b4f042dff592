/*
 * Reads a stored user identifier from the view model's preferences: the email for index 0 and the
 * phone for any other index. It returns null when no value is saved.
 */
package app.login

import kotlin.jvm.internal.Lambda

class StoredUserLookup(val viewModel: LoginViewModel, val index: Int) :
    Lambda<String?>(0), () -> String? {

    override fun invoke(): String? = when(index) {
        0 -> viewModel.storageHelper.preferences.getString("stored_user_email", null)
        else -> viewModel.storageHelper.preferences.getString("stored_user_phone", null)
    }
}
