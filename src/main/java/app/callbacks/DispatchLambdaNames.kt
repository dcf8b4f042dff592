package app.callbacks

import app.checkin.LoadingManager
import app.order.BasketCache
import app.order.SelectedFilter
import app.pepper.support.PepperRepository
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase
import io.reactivex.subjects.BehaviorSubject
import login.LoginPresenter
import stamps.StampsPresenter

/** The login view model's repository, under the name the login request reads it by. */
internal val LoginPresenter.repository: PepperRepository get() = sdkHelper

/** The login screen's loading manager, which makes the request's progress dialog. */
internal val LoginPresenter.context: LoadingManager get() = loadingManager

/** The stamp dialog's repository, under the name the stamp card request reads it by. */
internal val StampsPresenter.repository: PepperRepository get() = sdkHelper

/** The pre-order's cached order totals, under the name the order totals callback stores them by. */
internal var PreOrderUseCase.lastOrderResult: BasketCache?
    get() = basketCache
    set(value) {
        basketCache = value
    }

/** The subject holding the recommendation to show, under the name the recommendation callback emits to. */
internal val PreOrderUseCase.recommendationEvents: BehaviorSubject<Any?>
    get() = recommendationSubject as BehaviorSubject<Any?>

/** A selected filter's own id, under the name the filter match compares it by. */
internal val SelectedFilter.id: String get() = filterId

/** The id of the group (tag category) a selected filter belongs to, under the name the filter match compares it by. */
internal val SelectedFilter.parentId: String get() = groupId
