/*
 * Handles results for the referral screen. Variant 0 turns a referral code into a message and
 * opens a plain-text share chooser. Any other variant shows an alert built from a Throwable.
 */
package app.referral

import androidx.core.app.ShareCompat
import com.elnono.tenants.itsu.R
import dialogs.showAlertDialog
import app.model.NamedValue
import app.util.MiscUtils

class ReferShareHandler(
  private val referralFragment: ReferralFragment,
  private val variant: Int
): (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (variant) {
        0 -> {
          val referralCode = p1 as String
          // The message is formatted with named values for the referral code, a balance field
          // derived from the app id, and the app's URL scheme.
          val referMessage = referralFragment.configDataManager.resources.getString(
              R.string.referral_message, 
            *arrayOf(
                NamedValue("referralCode", referralCode.toString()),
                MiscUtils.balanceField(referralFragment.configDataManager.appId), 
                NamedValue("urlScheme", referralFragment.configDataManager.resources.getString(R.string.app_appURLScheme).toString())
              )
          )

          // Returns without sharing when the fragment has no activity, since requireActivity would
          // otherwise throw.
          if (referralFragment.activity == null)
             return 
          val builder = ShareCompat.IntentBuilder(referralFragment.requireActivity())
          builder.setType("text/plain")
          builder.setText(referMessage)

          builder.setChooserTitle(referralFragment.requireActivity().getText(R.string.referral_share_using))
          builder.startChooser()
        }
        else -> {
          val t = p1 as Throwable
          // Falls back to a generic error string when the throwable carries no message.
          val text = t.message ?: referralFragment.getResourceManager().getString(R.string.error_abstract)
          referralFragment.showAlertDialog(text)
        }
    }
  }
}
