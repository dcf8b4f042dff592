/*
 * Routes presenter callbacks by index through one generic invoke, which casts the argument and
 * either acts on it or hands it to a typed overload for location lists or booleans. Indices 1 and
 * 2 share the list overload and 4 and 5 share the boolean one, so each overload branches on index
 * again. Only index 0 and the fallback branch return a value other than Unit: the result of the
 * venue fetch or of the check-in call.
 */
package app.anchor

import app.credential.EventMapper
import app.checkin.CheckInController
import app.checkin.TopupManager as TopUpManager
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.users.User
import events.ConfirmedEvent
import helpers.TaskRunner
import mappers.LocationMapper
import app.view.Optional

class LocationHandler(val presenter: SecretDjPresenter2, val index: Int) : Function1<Any?, Any?> {
    fun invoke(locations: List<Location>) {
        when (index) {
            // Index 1 stores the mapped locations under the key shown and leaves the presenter's
            // location unchanged.
            1 -> presenter.storage.putObject(locations.map { LocationMapper.fromLocation(it) }, "pepper_short_debug_loc")
            else -> if (locations.isNotEmpty()) {
                presenter.location = locations[0]
                presenter.refresh()
            }
        }
    }

    fun invoke(enabled: Boolean) {
        when (index) {
            4 -> if (enabled) {
                presenter.eventBus.post(ConfirmedEvent())
            }
            else -> if (enabled) {
                TaskRunner.run(presenter.pendingTask)
            } else {
                presenter.runOnView(EventMapper.onDeclined)
            }
        }
    }

    override fun invoke(arg: Any?): Any? = when (index) {
        0 -> {
            // Without a fix the venues are listed without a position; 50 is passed as the third fetch argument.
            val location = (arg as Optional<*>).value
            presenter.sdk.listVenuesNear(null, location as android.location.Location?, 50, null)
        }
        1, 2 -> {
            @Suppress("UNCHECKED_CAST")
            invoke(arg as List<Location>)
            Unit
        }
        3 -> {
            val throwable = arg as Throwable
            // A top-up timeout offers the purchase dialog, and any other error goes to
            // RefreshOrErrorAction index 1, which shows it in an error dialog.
            if (throwable is TopUpManager.TopUpTimeoutError) {
                presenter.runOnView(EventMapper.showPurchaseDialog)
            } else {
                presenter.runOnView(RefreshOrErrorAction(1, throwable))
            }
            Unit
        }
        4, 5 -> {
            invoke(arg as Boolean)
            Unit
        }
        6 -> {
            val user = arg as User
            if (!user.isLoggedIn()) {
                presenter.runOnView(EventMapper.openSettingsSheet)
            } else {
                presenter.fcmToken.refreshPushToken(false)
                // The info sheet appears only for logged-in users who are not yet onboarded, and
                // only when the config has an app id and the feature enabled.
                if (!user.isOnboarded() && presenter.configData.hasAppId() && presenter.configData.isAppFeatureEnabled()) {
                    presenter.runOnView(EventMapper.showInfoSheet)
                }
            }
            Unit
        }
        else -> CheckInController.checkInLocation(presenter.checkinManager, arg as Location, false, 14)
    }
}
