package fenrotec

import app.bill2.BillViewModel
import app.bill2.OrderInfo
import app.bill2.SplittableOrderItem
import app.checkin.ResourceHelper
import app.modules.ComponentStyler
import app.orders2.OrderItemAdapter
import com.dorvono.peppersdk.model.order.OrderUser
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import io.reactivex.Completable
import io.reactivex.disposables.a_2
import io.reactivex.subjects.BehaviorSubject

// The split-by-item screen's members under the names its Kotlin handlers read them by.

/** A row's title. */
internal val SplittableOrderItem.a: String get() = title

/** A row's modifiers line. */
internal val SplittableOrderItem.b: String? get() = subtitle

/** Who claimed a row, or null. */
internal val SplittableOrderItem.c: OrderUser? get() = claimedBy

/** Whether a row is paid. */
internal val SplittableOrderItem.d: Boolean get() = paid

/** The order item ids a row stands for. */
internal val SplittableOrderItem.e: List<String> get() = relatedIds

/** A row's price. */
internal val SplittableOrderItem.f: Double get() = price

/** A row's position within its order item. */
internal val SplittableOrderItem.g: Int get() = inItemIndex

/** Whether a row can be claimed. */
internal val SplittableOrderItem.h: Boolean get() = available

/** The claimant's user id. */
internal fun OrderUser.d(): String? = userId

/** Shows these rows in the list. */
internal fun OrderItemAdapter.b(rows: List<*>) = submitList(rows as List<Any?>)

/** Styles the enabled pay button. */
internal fun ComponentStyler.n(button: PepperButton) = stylePrimaryButton(button)

/** Styles the disabled pay button. */
internal fun ComponentStyler.o(button: PepperButton) = styleSecondaryButton(button)

/** The adapter of the rows still to pay. */
internal val FenroTecByItemFragment.w: Lazy<*> get() = itemAdapter

/** The adapter of the paid rows. */
internal val FenroTecByItemFragment.x: Lazy<*> get() = claimAdapter

/** The screen's binding. */
internal fun FenroTecByItemFragment.l() = requireBinding()

/** The user's id, which the adapters mark the user's own claims by. */
internal val FenroTecByItemFragment.v: Lazy<String?> get() = lazyOf(presenter.storageKey)

/** The screen's styler. */
internal fun FenroTecByItemFragment.v(): ComponentStyler = uiDecorator

/** The screen's localized resources. */
internal fun FenroTecByItemFragment.t(): ResourceHelper = resourceManager

/** The screen's presenter. */
internal fun FenroTecByItemFragment.r() = presenter

/** The ids the user is claiming. */
internal val FenroTecPresenter.l: BehaviorSubject<Any?> get() = claimRequests as BehaviorSubject<Any?>

/** The user's id. */
internal val FenroTecPresenter.k: String? get() = storageKey

/** The bill's view model. */
internal val FenroTecPresenter.h: BillViewModel get() = billUseCase

/** How many claim requests are running. */
internal val FenroTecPresenter.p: BehaviorSubject<Any?> get() = selectedCount as BehaviorSubject<Any?>

/** The presenter's subscriptions. */
internal val FenroTecPresenter.c: a_2 get() = disposables

/** Claims these order item ids for the user. */
internal fun BillViewModel.c(items: List<*>, observer: OrderObserver): Completable = claimItems(items, observer)

/** Pays for a split of the bill. */
internal fun BillViewModel.b(split: OrderInfo): Completable = submitSplit(split)

/** The observer of a claim request (it only keeps the subscription). */
typealias ClaimItemsObserver = OrderObserver

/** The action that lowers the running-claims count when a claim request ends. */
typealias PresenterAction = CheckoutOrDecrementAction
