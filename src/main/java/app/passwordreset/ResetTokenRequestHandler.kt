/*
 * Plays one of two roles, chosen by the constructor used: showing an error dialog on the reset
 * view, or building the request that asks the server for a reset token. The second returns a
 * Completable that is not subscribed here, so nothing is sent until the caller subscribes.
 */
package app.passwordreset

import app.api.ActionsApi
import app.base.BaseFragment
import app.checkout.ErrorHandler
import app.checkout.RetryingTransformer
import app.orderdetail.BackClickListener
import app.signup.ChainedHandler as RxOperatorFunction
import com.elnono.tenants.itsu.R
import com.dorvono.peppersdk.model.users.UserResetTokenRequest
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

class ResetTokenRequestHandler private constructor(
  private val function: Int,
  private val value: String?,
  private val viewModel: PasswordResetViewModel,
  ) : Function1<Any?, Any> {

  constructor(value: String?, viewModel: PasswordResetViewModel) : this(0, value, viewModel)

  constructor(viewModel: PasswordResetViewModel, value: String) : this(1, value, viewModel)

  override fun invoke(p1: Any?): Any {
    return when (function) {
      0 -> {
        val view = p1 as PasswordResetView
        // A null message falls back to the generic error text.
        val message = value ?: viewModel.resourceManager.getString(R.string.error_abstract)
        val fragment: BaseFragment<*, *, *> = view as PasswordResetFragment
        fragment.showAlertDialog(message, BackClickListener(false, fragment, 1), false)
        Unit
      }
      else -> {
        val instanceId = p1 as String
        val sdkHelper = viewModel.sdkHelper
        val request = (sdkHelper.apiClient.create(ActionsApi::class.java) as ActionsApi)
            .requestResetToken(instanceId, UserResetTokenRequest(value as String))
        val observed = request
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val operated = Completable.wrap(
            observed.onErrorResumeNext(RxOperatorFunction(7) as io.reactivex.functions.Function<Throwable, io.reactivex.CompletableSource>))
        val errorHandler = sdkHelper.errorHandler
        operated
            .compose(ErrorHandler.createCancelTransformer(errorHandler))
            .compose(RetryingTransformer(errorHandler, false))
      }
    }
  }
}
