package app.callbacks

import app.checkin.LoadingManager
import app.pepper.support.PepperRepository
import login.LoginPresenter
import stamps.StampsPresenter

/** The login view model's repository, under the name the login request reads it by. */
internal val LoginPresenter.repository: PepperRepository get() = sdkHelper

/** The login screen's loading manager, which makes the request's progress dialog. */
internal val LoginPresenter.context: LoadingManager get() = loadingManager

/** The stamp dialog's repository, under the name the stamp card request reads it by. */
internal val StampsPresenter.repository: PepperRepository get() = sdkHelper
