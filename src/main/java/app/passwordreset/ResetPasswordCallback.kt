/*
 * Bundles several one-argument callbacks into one class: the action code picks the behaviour, and
 * each branch reads the three untyped fields as the types it expects. Every branch casts p1 as
 * well, so a mismatched construction fails with ClassCastException only when invoked. Branch 0
 * builds the password-reset request and branch 1 recovers from a module-load failure. Branches 2
 * to 4 store modules, set up order state or open a location, and any other code hands an
 * undelivered element to a coroutine exception handler.
 */
package app.passwordreset

import app.api.ActionsApi
import transformers.ApiTransformers
import util.CoroutineHelpers
import app.pepper.support.ResultHandler
import app.pepper.support.RxFunctionAdapter
import app.dialog.DialogType
import app.checkout.ErrorHandler
import dialogs.DialogFactory
import app.factories.HomePresenter
import app.factories.TabActionClickListener
import app.modules2.ModuleRepository
import app.orders.OrderSubjectHolder
import app.util.MiscUtils
import app.checkin.LoadingManager
import app.checkin.Logger2
import app.checkin.TenantConfig
import com.elnono.tenants.itsu.R
import com.dorvono.peppersdk.model.checkin.CheckIn
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.settings.TenantSettings
import com.dorvono.peppersdk.model.users.UserPasswordResetRequest
import com.dorvono.peppersdk.model.view.ModuleDeclaration
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

class ResetPasswordCallback(
  private val target: Any?,
  private val value: Any?,
  private val extra: Any?,
  private val action: Int
) : Function1<Any?, Any?> {

  /**
   * Builds an action-1 callback with the arguments reordered: the flag becomes target, the code
   * becomes value and the repository becomes extra.
   */
  constructor(
    confirmationCode: String,
    hasFatalError: AtomicBoolean,
    moduleRepository: ModuleRepository
  ) : this(hasFatalError, confirmationCode, moduleRepository, 1)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? {
    return when (action) {
      0 -> {
        val instanceId = p1 as String
        val viewModel = target as PasswordResetViewModel
        val sdkHelper = viewModel.sdkHelper
        val resetCode = value as String
        val credential = viewModel.credential
        val newPassword = extra as String
        val progress = LoadingManager.showProgress(viewModel.loadingManager, R.string.progress_update_password, 10)
        val request = (sdkHelper.apiClient.createService(ActionsApi::class.java) as ActionsApi)
          .resetPassword(instanceId, UserPasswordResetRequest(resetCode, credential, newPassword))
          .compose(ApiTransformers.RESPONSE)
        val adapter = RxFunctionAdapter(ResultHandler(19, sdkHelper), 15)
        // Returns the Single without subscribing, so the reset call runs only once the caller
        // subscribes; the success side effect is attached before the retry and progress
        // transformers are layered on.
        request.doOnSuccess(adapter)
          .compose(ErrorHandler.createRetryTransformer(sdkHelper.handlerConfig))
          .compose(ErrorHandler.transformer(progress))
      }
      1 -> {
        val throwable = p1 as Throwable
        val confirmationCode = value as String
        Logger2.logError("Failed to load module: $confirmationCode", throwable)
        (target as AtomicBoolean).set(true)
        val moduleRepository = extra as ModuleRepository
        // A cached module under the same key turns the failure into a successful Single; otherwise
        // the error is replaced by a localized generic message.
        if (moduleRepository.moduleCache.contains(confirmationCode)) {
          Single.just(moduleRepository.moduleCache.get(confirmationCode))
        } else {
          Single.error<Any>(RuntimeException(moduleRepository.resources.getString(
            R.string.error_updating_content)))
        }
      }
      2 -> {
        val modules = p1 as List<*>
        (target as ModuleRepository).storeModules(value as ModuleDeclaration, modules, extra as Class<*>)
        Unit
      }
      3 -> {
        val settings = p1 as TenantSettings
        val tenantConfig = target as TenantConfig
        val id = value as String
        tenantConfig.orderSubjectHolder =
          OrderSubjectHolder(id, settings, extra as io.reactivex.disposables.CompositeDisposable)
        Unit
      }
      4 -> {
        val location = p1 as Location
        if (location.hasTabs()) {
          val navigator = (target as HomePresenter).navigator
          // Navigates by the check-in's location ID, not by any field of the loaded location.
          navigator.openLocation((value as CheckIn).locationId)
        } else {
          val presenter = target as HomePresenter
          val message = presenter.stringProvider.getString(
            R.string.dialog_error_location_no_tabs_body, MiscUtils.formatTitle(location.title))
          val dialog = DialogFactory.create(DialogType.ERROR, null, message)
          dialog.positiveClickListener = TabActionClickListener(presenter, extra as Location, 3)
          presenter.navigator.activity.showDialogSafely(dialog)
        }
        Unit
      }
      else -> {
        p1 as Throwable
        val function = target as Function1<Any?, Unit>
        val context = extra as CoroutineContext
        // A non-null result means the undelivered-element callback threw; that exception goes to
        // the handler for the given coroutine context instead of propagating.
        val exception = CoroutineHelpers.callUndeliveredElementCatchingException(function, value, null)
        if (exception != null) {
          CoroutineHelpers.handleCoroutineException(context, exception)
        }
        Unit
      }
    }
  }
}
