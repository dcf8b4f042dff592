/*
 * Acts as one mapping function for repository result streams. switchId is fixed at construction
 * and picks the branch that handles the incoming value. Each branch casts the input to the type it
 * expects, then updates the PepperRepository's session, current user, order, check-in, stored
 * payment method or event bus. Some branches do this inline and others hand off to an on...Result
 * helper, which switches on switchId again to choose a sub-branch. Branch 5 returns an Optional,
 * and branches 7 and 21 return a Single from fetchCurrentUser; the other branches return whatever
 * their last call yields.
 */
package app.pepper.support

import app.checkin.OrderUiUtils
import app.events.AwardEvent
import app.events.UserStateEvent
import retrofit2.Response
import util.SignalHolder
import util.SignalHolder as Signal
import app.view.Optional
import com.dorvono.peppersdk.model.cards.Card
import com.dorvono.peppersdk.model.checkin.CheckIn
import com.dorvono.peppersdk.model.checkin.CheckinListResponse
import com.dorvono.peppersdk.model.order.OrderType
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.stamps.ApplyStampCardEffectResponse
import com.dorvono.peppersdk.model.users.User
import com.dorvono.peppersdk.model.users.UserActivateResponse
import com.dorvono.peppersdk.model.users.UserLoginResponse
import io.reactivex.Single

class ResultHandler(
    val switchId: Int,
    val owner: PepperRepository
) : (Any?) -> Any {
    /** Most callers hand the repository first, then the branch. */
    constructor(owner: PepperRepository, switchId: Int) : this(switchId, owner)

    override fun invoke(input: Any?): Any = when(switchId) {
        0 -> {
            val result: UserActivateResponse = input as UserActivateResponse
            owner.saveSession(result.user, result.token)
        }
        1, 2, 3 -> onCardResult(input as Card?)
        4, 10, 12, 13, 14, 15 -> onOrderResult(input as OrderV4?)
        5 -> {
            val order: OrderV4? = (input as Optional<OrderV4?>).value
            val userId: String = owner.storageHelper.userId
            // Keeps and emits the order only when isUserInactive holds for it and the stored
            // userId; otherwise it clears the current order and emits an empty Optional.
            if (OrderUiUtils.isUserInactive(order, userId)) {
                owner.setCurrentOrder(order)
                Optional(order)
            } else {
                owner.setCurrentOrder(null as OrderV4?)
                Optional<OrderV4?>(null)
            }
        }
        6 -> owner.setCurrentCheckIn(input as CheckIn?)
        7, 21 -> onUserResult(input as User)
        8, 11, 20, 22 -> onUserUpdated(input as User)
        9, 18 -> onStampEffectResult(input as ApplyStampCardEffectResponse)
        16, 17, 19, 23 -> onLoginResult(input as UserLoginResponse?)
        24 -> {
            val response: Response<UserLoginResponse> = input as Response<UserLoginResponse>
            // Checks the raw HTTP status. On success the body is taken as non-null and saved as
            // the session; a failed status throws, so the stream ends in an error.
            if (response.raw().isSuccessful) {
                val body = response.body()!!
                owner.saveSession(body.user, body.token)
            } else {

                throw IllegalArgumentException("Something went wrong")
            }
        }
        else -> {
            // Every switchId not listed above lands here, so the input must be a
            // CheckinListResponse. The first check-in becomes current, or none when the list is
            // null or empty.
            val response: CheckinListResponse = input as CheckinListResponse
            if (response.checkIns != null && response.checkIns?.size!! > 0) {
                owner.setCurrentCheckIn(response.checkIns?.get(0) as CheckIn?)
            } else {
                owner.setCurrentCheckIn(null as CheckIn?)
            }
        }
    }

    /**
     * Ignores result and refetches the current user, returning that Single.
     */
    fun onUserResult(result: User): Single<*> =
            owner.fetchCurrentUser(null)

    /**
     * Branch 1 stores the card as the saved payment method, and branch 2 attaches it to the stored
     * user. The else branch is reached only for 3 and just posts Signal(25).
     */
    fun onCardResult(result: Card?) {
        when (switchId) {
            1 -> {
                owner.storageHelper.putObject(result, "pepper_payment_method_object")
            }
            2 -> {
                val user: User? = owner.storageHelper.user
                // With no stored user, the card from branch 2 is dropped.
                if (user != null) {
                    user.setPaymentMethod(result)
                    user.setHasPaymentMethod(true)
                    owner.setCurrentUser(user)
                }
            }
            else -> {
                owner.eventBus.post(Signal(25))
            }
        }
    }

    fun onOrderResult(result: OrderV4?) {
        val userId: String
        val tab: OrderV4?
        when (switchId) {
            4 -> {
                userId = owner.storageHelper.userId
                tab = owner.storageHelper.getCurrentTab()
                // Branch 4 updates the current order only when a tab is stored and both the tab
                // and the result pass isUserInactive; otherwise the current order is left as it
                // was.
                if (tab != null &&
                    OrderUiUtils.isUserInactive(tab, userId) &&
                    OrderUiUtils.isUserInactive(result, userId)) {
                    owner.setCurrentOrder(result)
                }
            }
            10 -> {
                // Branch 10 acts only on TAB or TABLE scenarios. The result replaces the current
                // order if it has the stored tab's id and passes isUserInactive, and the current
                // order is cleared otherwise. Any other scenario, or a null result, changes
                // nothing.
                if (result?.scenario == OrderType.TAB ||
                    result?.scenario == OrderType.TABLE) {
                    tab = owner.storageHelper.getCurrentTab()
                    val shouldSet = tab != null &&
                            tab.id == result!!.id &&
                            OrderUiUtils.isUserInactive(result,
                                    owner.storageHelper.userId)
                    if (shouldSet) {
                        owner.setCurrentOrder(result)
                    } else {
                        owner.setCurrentOrder(null as OrderV4?)
                    }
                }
            }
            12, 13, 14 -> {
                owner.setCurrentOrder(result)
            }
            else -> {
                // Reached only for switchId 15.
                if (OrderUiUtils.isUserInactive(result, owner.storageHelper.userId)) {
                    owner.setCurrentOrder(result)
                } else {
                    owner.setCurrentOrder(null as OrderV4?)
                }
            }
        }
    }

    fun onStampEffectResult(result: ApplyStampCardEffectResponse) {
        val award = result.award
        owner.eventBus.post(AwardEvent(award))
    }

    fun onUserUpdated(result: User) {
        when (switchId) {
            8 -> {
                owner.setCurrentUser(result)
            }
            // Branch 11 copies the user's check-in and payment method into the repository and
            // storage, then posts the user's state.
            11 -> {
                owner.setCurrentUser(result)
                owner.setCurrentCheckIn(result.checkIn)
                val card: Card? = result.paymentMethod
                owner.storageHelper.putObject(card, "pepper_payment_method_object")
                val event = UserStateEvent(result.state)
                owner.eventBus.post(event)
            }
            20 -> {
                // Branch 20 ignores result and re-saves the stored user after markUpdated; nothing
                // happens when no user is stored.
                val user: User? = owner.storageHelper.user
                if (user != null) {
                    user.markUpdated()
                    owner.setCurrentUser(user)
                }
            }
            else -> {
                // Reached only for switchId 22.
                owner.setCurrentUser(result)
            }
        }
    }

    fun onLoginResult(result: UserLoginResponse?) {
        // Reached for 16, 17, 19 and 23. Every branch except 17 saves the user and token, and !!
        // throws a NullPointerException on a null response; branch 17 only posts SignalHolder(25).
        when (switchId) {
            16, 19 -> {
                owner.saveSession(result!!.user, result!!.token)
            }
            17 -> {
                owner.eventBus.post(SignalHolder(25))
            }
            else -> {
                owner.saveSession(result!!.user, result!!.token)
            }
        }
    }
}
