/*
 * Supplies two deferred screen actions: code 0 returns the screen title, and any other code
 * submits the new password and returns Unit.
 */
package app.passwordreset

import com.elnono.tenants.itsu.R

class ResetPasswordScreenAction(
  private val screen: PasswordResetFragment,
  private val action: Int
) : Function0<Any> {
  override fun invoke(): Any {
    return when (action) {
      0 -> screen.getString(R.string.reset_password_screen_title)
      else -> {
        screen.submitNewPassword()
        Unit
      }
    }
  }
}
