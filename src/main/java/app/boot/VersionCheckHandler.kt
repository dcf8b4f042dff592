/*
 * Routes the results of boot-time checks to the BootViewModel, choosing the behaviour by id. Id 0
 * takes a Boolean and id 3 takes a VersionCheckResult; every other id treats its argument as a
 * Throwable, prints it and posts a failed result. The generic invoke always returns Unit, and a
 * mismatched id and argument type fails its cast.
 */
package app.boot

import app.preorder.productdetails.ActionLambda
import app.versioning.FailureResult
import app.versioning.IgnoredResult
import app.versioning.UpdateOptional
import app.versioning.UpdateRequired
import app.versioning.VersionCheckResult
import com.elnono.tenants.itsu.R
import com.dorvono.peppersdk.model.error.PepperError
import kotlin.jvm.internal.Lambda

class VersionCheckHandler(private val presenter: BootViewModel, private val id : Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Every branch prints the stack trace and posts false with the error, so id has no effect
     * here.
     */
    fun invoke(e: Throwable) {
        when(id){
            1 -> {
                e.printStackTrace()
                presenter.postResult(false, e)
            }
            2 -> {
                e.printStackTrace()
                presenter.postResult(false, e)
            }
            else -> {
                e.printStackTrace()
                presenter.postResult(false, e)
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when(id){
            0 -> {
                // True routes by sign-in: signed out goes to the welcome flow. False skips routing and posts a result of true with no
                // error.
                if (p1 as Boolean) {
                    if (!presenter.storageHelper.isLoggedIn()) {
                        presenter.postAction(ActionLambda.BOOT_OPEN_WELCOME)
                    } else {
                        presenter.postAction(ActionLambda.BOOT_HANDLE_EXTRAS)
                    }
                } else {
                    presenter.postResult(true, null)
                }
            }
            // Ids 1, 2 and any id above 3 all delegate to the Throwable overload.
            1 -> invoke(p1 as Throwable)
            2 -> invoke(p1 as Throwable)
            3 -> {
                // Ignored results continue to the smartlook state observation, while required and
                // optional updates post different actions.
                when (val checkVersionResponse = p1 as VersionCheckResult) {
                    is IgnoredResult -> presenter.observeSmartlookState()
                    is UpdateRequired -> presenter.postAction(ActionLambda.BOOT_VERSION_CHECK_KEEP_DIALOG)
                    is UpdateOptional -> presenter.postAction(ActionLambda.BOOT_VERSION_CHECK)
                    is FailureResult -> {
                        // A reason that is already a PepperError is posted unchanged; any other
                        // reason, including null, is replaced by a PepperError built from the
                        // localized version-validation message.
                        presenter.postResult(false, checkVersionResponse.reason as? PepperError ?: PepperError(presenter.resourceManager.getString(R.string.error_validate_app_version)))
                    }
                }
            }
            else -> invoke(p1 as Throwable)
        }
        return Unit
    }

}
