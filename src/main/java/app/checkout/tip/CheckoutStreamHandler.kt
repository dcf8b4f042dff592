/*
 * Each instance handles one kind of value from the presenter's streams, and which kind is fixed by
 * handlerType at construction. Most branches push the value into one of the presenter's subjects,
 * or turn tip and payment choices into side effects such as saving a default tip or posting a
 * payment type. The rest compute a result: branches 10 and 12 return Boolean, 16 returns a list of
 * tips, 17 returns a completable, and the default branch returns a Pair. The input is cast per
 * branch, so a value of the wrong type throws ClassCastException.
 */
package app.checkout.tip

import app.checkout.MainThread
import app.checkout2.CardOption
import app.checkout2.CheckoutHelper
import app.checkout2.CheckoutOption
import app.checkout2.CheckoutTip
import app.checkout2.FreeOption
import app.checkout2.GPayOption
import app.checkout3.CheckoutFragment
import app.checkout4.ItemNote
import app.view.Optional
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.payment.payment_method_manager.`PaymentMethodManager$CanceledError` as CanceledError
import com.dorvono.peppersdk.model.cards.Card
import com.dorvono.peppersdk.model.users.Tip
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest
import g.ViewRunnable
import io.reactivex.internal.operators.completable.j_2
import sd.PaymentType
import v6.RxExtensions

/**
 * handlerType picks the branch in invoke, and handleError reads it again to choose how an error is
 * shown.
 */
class CheckoutStreamHandler(
    private val presenter: BaseCheckoutPresenter,
    private val handlerType: Int
) : Function1<Any?, Any> {
    /**
     * Callers must treat the result by handlerType: Unit for side-effect branches, Boolean for 10
     * and 12, List<CheckoutTip> for 16, the completable for 17 and Pair<CheckoutTip?, Boolean> for
     * any other value.
     */
    override fun invoke(input: Any?): Any {
        when (handlerType) {
            0 -> {
                val card = input as Card
                // The saved-method flag is set before the card option is published, so observers
                // of paymentStateSubject see the flag already true.
                presenter.savedMethodSubject.onNext(true)
                val cardOption = CardOption(
                    CheckoutHelper.getCardLabel(card),
                    CheckoutHelper.getCardIcon(card),
                    card.isExpired
                )
                presenter.paymentStateSubject.onNext(Optional(cardOption))
                return Unit
            }
            1 -> {
                // handleError under handlerType 1 drops CanceledError and shows every other error
                // on the checkout fragment.
                handleError(input as Throwable)
                return Unit
            }
            // Here the input is the fragment itself, and it always gets the same unknown-error
            // text.
            2 -> {
                (input as CheckoutFragment<*, *, *>).showError(presenter.resourceManager.getString(R.string.dialog_unknown_error_text))
                return Unit
            }
            3 -> {
                handleError(input as Throwable)
                return Unit
            }
            4 -> {
                // The tip is saved as the default only when tipping is enabled and the tip is not
                // custom. The saved tip must also differ in scheme or amount, so saved (S, 2.0)
                // against new (S, 2.5) is sent, while (S, 2.0) against (S, 2.0) is not.
                val pair = input as Pair<CheckoutTip?, CheckoutOption?>
                val tipValue = pair.first
                val option = pair.second

                val helper = presenter.checkoutHelper
                if (tipValue != null) {
                    val tipManager = helper.tipManager
                    if (tipManager.isTippingEnabled()) {
                        val tip = Tip(tipValue.scheme, tipValue.value)
                        if (!tipManager.isCustomTip(tip.scheme, tip.amount)) {
                            val scheme = tip.scheme
                            val amount = tip.amount
                            val savedTip = tipManager.getSavedTip()
                            // only send the tip when it differs from the saved one
                            if (!(savedTip != null && savedTip.scheme == scheme && savedTip.amount == amount)) {
                                // The update result is not awaited, so this branch returns Unit at
                                // once whether or not the call succeeds.
                                RxExtensions.fireAndForget(helper.sdkHelper.updateDefaultTip(tip, null))
                            }
                        }
                    }
                }

                // A null option or FreeOption posts nothing. A CheckoutOption that is neither a
                // CardOption nor GPayOption throws NoWhenBranchMatchedException.
                if (option != null && option != FreeOption.INSTANCE) {
                    val paymentType = when {
                        option is CardOption || option == FreeOption.INSTANCE -> PaymentType.CARD
                        option == GPayOption.INSTANCE -> PaymentType.GPAY
                        else -> throw NoWhenBranchMatchedException()
                    }
                    MainThread.post(ViewRunnable(paymentType, 21, helper.storageHelper))
                }
                return Unit
            }
            5 -> {
                val items = input as List<*>
                presenter.orderNoteSubject.onNext(items)
                return Unit
            }
            6 -> {
                // amount!! throws NullPointerException on a null amount. A default tip is applied
                // only when no tip is chosen yet: amount 12.0 with a null tip sets the manager's
                // default tip, while amount 0.0 or an existing tip changes nothing.
                val pair = input as Pair<Double?, Optional<*>>
                val amount = pair.first
                val currentTip = pair.second.value as CheckoutTip?

                if (amount!! > 0.0 && currentTip == null) {
                    val manager = presenter.tipManager
                    val tipAmount = manager.getTipAmount()
                    presenter.setCheckoutState(
                        CheckoutTip(tipAmount, manager.getTipScheme(), manager.formatAmount(manager.getTipScheme(), tipAmount))
                    )
                }
                return Unit
            }
            7 -> {
                val amount = input as Double
                presenter.amountSubject.onNext(amount)
                return Unit
            }
            8 -> {
                val optional = input as Optional<CheckoutStatus?>
                presenter.orderStateSubject.onNext(optional)
                return Unit
            }
            9 -> {
                val shouldEnableGPay = input as Boolean
                presenter.gpayReadySubject.onNext(shouldEnableGPay)
                return Unit
            }
            10 -> {
                val optional = input as Optional<CheckoutTip?>
                // Branches 10 and 12 filter non-custom tips in opposite ways, and both return
                // false for an empty or custom tip. With a saved tip of 1.5 and a tip value of
                // 2.0, branch 10 returns true and 12 returns false. With no saved tip, 10 returns
                // true and 12 returns false.
                val tip = optional.value ?: return false
                val manager = presenter.tipManager

                val isNewCustomTip = manager.isCustomTip(tip.scheme, tip.value)
                if (isNewCustomTip) return false

                return if (manager.hasSavedTip()) {
                    tip.value != manager.getTipAmount()
                } else {
                    true
                }
            }
            11 -> {
                val isLoading = input as Boolean
                presenter.isLoadingSubject.onNext(isLoading)
                return Unit
            }
            12 -> {
                val optional = input as Optional<CheckoutTip?>
                val tip = optional.value ?: return false
                val manager = presenter.tipManager

                val isNewCustomTip = manager.isCustomTip(tip.scheme, tip.value)
                if (isNewCustomTip) return false

                return if (manager.hasSavedTip()) {
                    tip.value == manager.getTipAmount()
                } else {
                    false
                }
            }
            13 -> {
                val isReady = input as Boolean
                presenter.isReadySubject.onNext(isReady)
                return Unit
            }
            14 -> {
                // Keeps the published selection valid. With options [A, B] and C selected, the
                // preferred option is published, or A if there is none. If the list is empty and
                // no preferred option is found, options.first() throws NoSuchElementException.
                val pair = input as Pair<List<CheckoutOption>, CheckoutOption?>
                val options = pair.first
                val selected = pair.second
                if (selected != null) {
                    // the selected option is no longer offered, fall back to the preferred or the first one
                    if (!options.contains(selected)) {
                        val subject = presenter.paymentStateSubject
                        val preferred = BaseCheckoutPresenter.findPreferredOption(presenter, options) ?: options.first()
                        subject.onNext(Optional(preferred))
                    }
                } else {
                    // With nothing selected, a selection is published only when a preferred option
                    // exists, so paymentStateSubject is otherwise left as it was.
                    val preferred = BaseCheckoutPresenter.findPreferredOption(presenter, options)
                    if (preferred != null) {
                        presenter.paymentStateSubject.onNext(Optional(preferred))
                    }
                }
                return Unit
            }
            15 -> {
                // Only an amount of exactly 0.0 publishes true. A null or any other amount
                // publishes false.
                val amount = input as Double?
                presenter.selectionSubject.onNext(amount == 0.0)
                return Unit
            }
            16 -> {
                val amount = input as Double
                if (amount > 0.0) {
                    val manager = presenter.tipManager
                    // Each tip option becomes a CheckoutTip with the current scheme and a
                    // formatted label. A zero or negative amount returns an empty list instead.
                    return manager.getTipOptions().map { tipAmount ->
                        val scheme = manager.getTipScheme()
                        val label = manager.formatAmount(manager.getTipScheme(), tipAmount)
                        CheckoutTip(tipAmount, scheme, label)
                    }
                }
                return emptyList<CheckoutTip>()
            }
            17 -> {
                val isLoading = input as Boolean
                // The result stays j_2.c unless loading is true and the identifier from the
                // subject differs from the stored user's. With "abc" in the subject and no stored
                // user, null differs from "abc", so the update request is sent. An empty subject
                // is read as "".
                var completable = j_2.c
                if (isLoading) {
                    val helper = presenter.checkoutHelper
                    val userIdentifier = presenter.userIdentifierSubject.value ?: ""
                    val user = helper.storageHelper.getUser()

                    if (userIdentifier != user?.identifier) {
                        val request = UpdateUserDetailsRequest.create(userIdentifier)
                        completable = io.reactivex.a_2.o(helper.sdkHelper.updateUserDetails(request, null).ignoreElement())
                    }
                }
                return completable
            }
            else -> {
                // Decides whether the chosen tip should be stored as the default, and returns the
                // tip with that flag.
                val pair = input as Pair<Optional<*>, Double?>
                val optional = pair.first
                val orderAmount = pair.second
                val tip = optional.value as CheckoutTip?

                val tipCalculatedForCurrentAmount = lazy {
                    presenter.checkoutHelper.getCalculatedTip()
                }

                val tipEnabled = presenter.tipManager.isTippingEnabled()
                var shouldStoreTip = false
                // The check compares to false, so a subject that has not emitted yet (null value)
                // also skips storing. orderAmount!! is only evaluated when the tip value is
                // positive, and throws if the amount is then null.
                if (tipEnabled && presenter.isReadySubject.value == false && tip != null) {
                    val tipValue = tip.value
                    if (tipValue > 0.0 && orderAmount!! > 0.0) {
                        val manager = presenter.tipManager
                        val scheme = tip.scheme
                        // a tip equal to the current default is stored unless the calculated tip already matches it
                        if (!manager.isCustomTip(scheme, tipValue) &&
                            scheme == manager.getTipScheme() &&
                            manager.getTipAmount() == tipValue
                        ) {
                            // With a default tip of (S, 2.0) and a chosen tip of (S, 2.0), a
                            // calculated tip of (S, 2.0) stores nothing. A calculated tip of (S,
                            // 1.8) stores the tip, and so does a null calculated tip, because null
                            // differs from 2.0.
                            val calculatedAmountChanged =
                                tipCalculatedForCurrentAmount.value?.amount != tipValue
                            shouldStoreTip = calculatedAmountChanged ||
                                    tipCalculatedForCurrentAmount.value?.scheme != scheme
                        }
                    }
                }

                return Pair(tip, shouldStoreTip)
            }
        }
    }

    /**
     * Only branches 1 and 3 call this method. Type 1 ignores CanceledError and hands everything
     * else to ErrorHandler type 0. Type 3 passes the error to ItemNote with 29 and the presenter,
     * whatever the error is. Both are run through runWhenAttached.
     */
    private fun handleError(throwable: Throwable) {
        if (handlerType == 1) {
            if (throwable !is CanceledError) {
                presenter.runWhenAttached(ErrorHandler(throwable, 0))
            }
        } else {
            presenter.runWhenAttached(ItemNote(throwable, 29, presenter))
        }
    }
}
