/*
 * Index 0 returns the login screen title; any other index starts a login attempt on the fragment
 * and returns Unit, because both inner branches call attemptLogin.
 */
package app.login

import com.elnono.tenants.itsu.R
import kotlin.jvm.internal.Lambda

class LoginTitleAction(val fragment: LoginFragment, val index: Int) :
    Lambda<Any>(0), () -> Any {

    override fun invoke(): Any = when(index) {
        0 -> fragment.getString(R.string.login_screen_title)
        else -> {
            when (index) {
                1 -> fragment.attemptLogin()
                else -> fragment.attemptLogin()
            }
            Unit
        }
    }
}
