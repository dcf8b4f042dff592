/*
 * Carries out one sign-up step for the event passed in, with the step chosen by the number the
 * action was built with. Every branch casts the event to the type that step expects, so a
 * mismatched event throws ClassCastException. Steps either push the next SignUpStep onto the
 * presenter's stepSubject or schedule an action through runWhenAttached. Error steps go through
 * the Throwable overload, which maps them to SignUpErrorAction steps.
 */
package app.signup

import app.checkin.LoadingManager
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity
import com.dorvono.peppersdk.model.users.UserActivateResponse
import com.dorvono.peppersdk.model.users.UserCredential
import com.dorvono.peppersdk.model.users.UserRegistrationResponse
import app.checkout.CredentialType
import app.checkout.PhoneValidator
import app.checkin.Analytics
import app.login.ScreenActions
import io.reactivex.Completable

class SignUpStepAction(
  val viewModel: SignUpPresenter,
  val step: Int,
) : (Any?) -> Unit {
  override fun invoke(event: Any?) {
    when (step) {
      0 -> {
        val response = event as UserActivateResponse
        val storage = viewModel.storageHelper
        val refCode = storage.refCode
        // The stored referral code is cleared before its redemption starts. The redemption result
        // reaches only the ScreenActions hooks, and the empty subscribe handlers keep its outcome
        // from changing this step's flow.
        if (!refCode.isNullOrBlank()) {
          storage.clearRefCode()
          viewModel.sdkHelper.redeemRefCode(refCode)
            .doOnSubscribe(ScreenActions.onRefCodeSubscribe)
            .doOnSuccess(ScreenActions.onRefCodeSuccess)
            .doOnError(ScreenActions.onRefCodeError)
            .subscribe({}, {})
        }
        // When both email and phone are accepted, the flow moves on to collecting the secondary
        // credential instead of finishing activation.
        if (viewModel.credentialUtils.getInputType() == CredentialType.BOTH) {
          viewModel.stepSubject.onNext(SignUpStep.SECONDARY_CREDENTIAL)
        } else {
          viewModel.runWhenAttached(ScreenActions.onActivated)
        }
      }
      // Steps 1 and 2 expect a Throwable and map to error action steps 0 and 1 respectively.
      1, 2 -> invoke(event as Throwable)
      3 -> applyToView(event as SignUpEvents)
      4 -> {
        val response = event as UserRegistrationResponse
        // A successful registration schedules step 3, which moves the flow to the activation step.
        viewModel.runWhenAttached(SignUpStepAction(viewModel, 3))
      }
      5 -> applyToView(event as SignUpEvents)
      6 -> {
        // The Boolean is the pending-account dialog result; false does nothing.
        val valid = event as Boolean
        if (valid) {
          val manager = viewModel.signUpManager
          // The pending token takes precedence over the cached profile's credential. If neither
          // gives a phone number that normalizes, the chain fails at once with the
          // resend-activation message.
          val prefill = manager.pendingToken ?: manager.cachedProfile?.credential
          val phone = PhoneValidator.normalizePhone(prefill)
          val obs = if (phone == null)
            Completable.error(IllegalArgumentException(manager.resourceManager.getString(R.string.error_resend_activation)))
          else
            manager.sdkHelper.resendActivation(phone, LoadingManager.showProgressDialog(manager.loadingManager, R.string.sign_up_activation_code_pending))
          // Success moves the flow to activation. Failure shows the error through
          // SignUpErrorAction step 1, which uses the error's message or the generic fallback.
          val chain = obs.subscribe(
            { viewModel.stepSubject.onNext(SignUpStep.ACTIVATION) },
            {
              viewModel.runWhenAttached(SignUpErrorAction(it, viewModel, 1))
            },
          )
          viewModel.disposables.add(chain)
        }
      }
      7 -> applyToView(event as SignUpEvents)
      8 -> applyToView(event as SignUpEvents)
      9 -> {
        val credential = event as UserCredential
        Analytics.logEvent("PreLogin_DOB_Success")
        viewModel.runWhenAttached(ScreenActions.onDobCaptured)
      }
      else -> invoke(event as Throwable)
    }
  }

  fun applyToView(view: SignUpEvents) {
    when (step) {
      3 -> viewModel.stepSubject.onNext(SignUpStep.ACTIVATION)
      5 -> viewModel.stepSubject.onNext(SignUpStep.DOB_CAPTURE)
      7 -> {
        // Step 7 reports an invalid credential, and input accepting both types gets the email
        // message.
        val error = when (viewModel.credentialUtils.getInputType()) {
          CredentialType.EMAIL -> viewModel.resourceManager.getString(R.string.error_invalid_email)
          CredentialType.PHONE -> viewModel.resourceManager.getString(R.string.error_invalid_phone)
          CredentialType.BOTH -> viewModel.resourceManager.getString(R.string.error_invalid_email)
        }
        val activity = view as SignUpActivity
        activity.showError(error)
      }
      else -> {
        // Every other step reaching here, such as 8, reports that the repeated credential does not
        // match.
        val error = when (viewModel.credentialUtils.getInputType()) {
          CredentialType.EMAIL -> viewModel.resourceManager.getString(R.string.error_sign_up_repeat_email_dont_match)
          CredentialType.PHONE -> viewModel.resourceManager.getString(R.string.error_sign_up_repeat_phone_dont_match)
          CredentialType.BOTH -> viewModel.resourceManager.getString(R.string.error_sign_up_repeat_email_dont_match)
        }
        val activity = view as SignUpActivity
        activity.showError(error)
      }
    }
  }

  /**
   * Step 1 uses SignUpErrorAction step 0, where a 422 means a bad activation code, and step 2 uses
   * step 1. Any other step, including unlisted numbers like 10 that fall through the main switch,
   * is logged as a secondary credential error and shown via step 3.
   */
  operator fun invoke(e: Throwable) {
    when (step) {
      1 -> viewModel.runWhenAttached(SignUpErrorAction(e, viewModel, 0))
      2 -> viewModel.runWhenAttached(SignUpErrorAction(e, viewModel, 1))
      else -> {
        Analytics.logEvent("PreLogin_Secondary_Credential_Error")
        viewModel.runWhenAttached(SignUpErrorAction(e, viewModel, 3))
      }
    }
  }
}
