/*
 * Implements a one-argument callback whose behaviour is chosen by callbackId, with the three
 * captured values read as different types for each id. invoke routes the argument by id. Ids 22
 * and 25 build a request Single through requestForInstance. The other ids start a pre-order
 * screen, map a location page, build a recommendation item, store an order result, emit a
 * recommendation event, or compare an order item key. Each captured value is cast without a check,
 * so a DispatchLambda built with values that do not fit its id throws ClassCastException only when
 * invoked.
 */
package app.callbacks

import api.AuthApi
import api.StampCardApi
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderModel
import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.common.PagedItemsListResponse
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.menu.ProductRecommendation
import com.dorvono.peppersdk.model.order.OrderScenario
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.stamps.ApplyStampCardEffectRequest
import support.CoreUtils
import dialogs.ProgressDialogs
import app.places.FunctionAdapter
import geo.LocationMapper
import intents.IntentFactory
import io.reactivex.Single
import io.reactivex.SingleSource
import app.location2.LocationItem
import kotlin.jvm.internal.Lambda
import login.LoginPresenter
import menu.MenuProduct
import optional.OptionalValue
import orders.OrderContext
import orders.OrderItemKey
import orders.OrderItemType
import orders.OrderResult
import orders.RecommendationEvent
import pages.PageResult
import presentation.PresenterView
import recommendations.RecommendationItem
import repository.RepositoryAction
import repository.RepositoryConsumer
import requests.RequestBodies
import shared.LambdaConsumer
import shared.LocationsViewModel
import stamps.AwardAction
import stamps.RedeemMode
import stamps.StampCardMappers
import stamps.StampsPresenter
import transformers.Transformers

/**
 * Single-argument callback whose behaviour is selected by [callbackId];
 * the three captured values are interpreted per callback.
 */
class DispatchLambda(
    @JvmField val somethingNull: Any?,
    @JvmField val missingValue: Any?,
    @JvmField val item: Any?,
    @JvmField val callbackId: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Returns a Single for the given instance id. For callbackId 22 it is the login chain. For
     * every other id, somethingNull must be a RedeemMode, and its ordinal selects a stamp-card
     * effect.
     */
    fun requestForInstance(instanceId: String): SingleSource<*> {
        // This shared transformer is composed onto each raw API call before any other wrapping.
        val schedulers = CoreUtils.SCHEDULERS
        return when (callbackId) {
            22 -> {
                val presenter = somethingNull as LoginPresenter
                val repository = presenter.repository
                val credential = missingValue as String
                val password = item as String
                // The dialog is created when the chain is built, not on subscribe, and is attached
                // last through withProgress.
                val progressDialog = ProgressDialogs.create(presenter.context, R.string.progress_login)
                val login = repository.services.create(AuthApi::class.java)
                    .login(RequestBodies.login(credential, password), instanceId)
                    .compose(schedulers)
                // The login Single is passed to h_2 together with a RepositoryConsumer built on
                // action code 23. Error handling is composed before the progress wrapper.
                io.reactivex.internal.operators.single.h_2(
                    login,
                    RepositoryConsumer(RepositoryAction(repository, 23), 1),
                    3,
                )
                    .compose(Transformers.handleErrors(repository.errorHandler))
                    .compose(Transformers.withProgress(progressDialog))
            }
            else -> {
                // Ordinal 0 sends a REWARD request and ordinal 1 a REDEEM request. Any other
                // ordinal, for example 2, yields Single.error without calling the API.
                val ordinal = (somethingNull as RedeemMode).ordinal
                val result: Single<*>
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // The exception is returned inside the Single rather than thrown, so the
                        // caller sees it only on subscribe.
                        result = Single.error<Any>(IllegalArgumentException("Unsupported mode"))
                    } else {
                        val repository = (missingValue as StampsPresenter).repository
                        val award = item as Award
                        val awardId = award.id
                        // The REDEEM count is derived from the award through e0_2.i0, whereas the
                        // REWARD branch sends award.rewardQuantity unchanged.
                        val count = kotlinx.coroutines.e0_2.i0(award)
                        val effect = repository.services.create(StampCardApi::class.java)
                            .applyEffect(ApplyStampCardEffectRequest(instanceId, "REDEEM", awardId, count))
                            .compose(schedulers)
                        // This branch has the same shape as the REWARD branch: a
                        // RepositoryConsumer, then error handling, then withProgress(null). Only
                        // the action codes differ, 18/17 here and 9/18 there.
                        val applied = io.reactivex.internal.operators.single.h_2(
                            effect,
                            RepositoryConsumer(RepositoryAction(repository, 18), 17),
                            3,
                        )
                            .compose(Transformers.handleErrors(repository.errorHandler))
                            .compose(Transformers.withProgress(null))
                        // The wrappers named withSuccess and withError take AwardAction codes 0
                        // and 1 here and 2 and 3 in the REWARD branch. The trailing argument is 3
                        // for the first wrapper and 1 for the second.
                        val withSuccess = io.reactivex.internal.operators.single.h_2(
                            applied,
                            LambdaConsumer(AwardAction(award, 0), 11),
                            3,
                        )
                        val withError = io.reactivex.internal.operators.single.h_2(
                            withSuccess,
                            LambdaConsumer(AwardAction(award, 1), 12),
                            1,
                        )
                        // The chain ends by passing the result through StampCardMappers.REDEEMED,
                        // so subscribers get the mapped value, not the raw API response.
                        result = io.reactivex.internal.operators.single.m_2(
                            withError,
                            FunctionAdapter(StampCardMappers.REDEEMED, 0),
                            1,
                        )
                    }
                } else {
                    // The REWARD branch has the same steps as REDEEM except for the effect type,
                    // the quantity source, the codes and the mapper.
                    val repository = (missingValue as StampsPresenter).repository
                    val award = item as Award
                    val awardId = award.id
                    val rewardQuantity = award.rewardQuantity
                    val effect = repository.services.create(StampCardApi::class.java)
                        .applyEffect(ApplyStampCardEffectRequest(instanceId, "REWARD", awardId, rewardQuantity))
                        .compose(schedulers)
                    val applied = io.reactivex.internal.operators.single.h_2(
                        effect,
                        RepositoryConsumer(RepositoryAction(repository, 9), 18),
                        3,
                    )
                        .compose(Transformers.handleErrors(repository.errorHandler))
                        .compose(Transformers.withProgress(null))
                    val withSuccess = io.reactivex.internal.operators.single.h_2(
                        applied,
                        LambdaConsumer(AwardAction(award, 2), 13),
                        3,
                    )
                    val withError = io.reactivex.internal.operators.single.h_2(
                        withSuccess,
                        LambdaConsumer(AwardAction(award, 3), 14),
                        1,
                    )
                    result = io.reactivex.internal.operators.single.m_2(
                        withError,
                        FunctionAdapter(StampCardMappers.REWARDED, 1),
                        1,
                    )
                }
                result
            }
        }
    }

    /**
     * Each branch casts p1 to the type its id expects. Branches that only cause side effects
     * return Unit.
     */
    override fun invoke(p1: Any?): Any? = when (callbackId) {
        // Kind 21 (a paging library page-state merge) is in DispatchLambdaLibraryParts.
        22 -> requestForInstance(p1 as String)
        // The view must be a BillMainActivity, because its navigator's context both builds and
        // starts the intent. tableNumber may be null and is passed on as is.
        23 -> {
            val view = p1 as PresenterView
            val locationId = somethingNull as String
            val orderId = missingValue as String
            val tableNumber = item as String?
            val context = (view as BillMainActivity).navigator.context
            context.startActivity(
                IntentFactory.createPreOrderIntent(
                    context,
                    OrderScenario.ORDER_TO_TABLE,
                    locationId,
                    tableNumber,
                    null,
                    orderId,
                )
            )
            Unit
        }
        // Turns one page of API locations into LocationItem rows, keeping the page's cursor.
        24 -> {
            val response = p1 as PagedItemsListResponse<Location>
            val favouriteIds = somethingNull as List<*>
            val viewModel = missingValue as LocationsViewModel
            val searchQuery = item as String?
            val locationItems = response.items.mapIndexed { index, location ->
                val isFavourite = favouriteIds.contains(location.id)
                // userLocation is read again for each item, not once per page.
                val userLocation = viewModel.userLocation
                // Only the first result of an unfiltered list is marked as the nearest one.
                val isNearest = userLocation != null && searchQuery == null && index == 0
                // Without a known user location the distance is null and no item is marked
                // nearest. Otherwise Android's distanceTo gives metres as a Float, widened to
                // Double.
                val distance = if (userLocation != null) {
                    userLocation.distanceTo(LocationMapper.toAndroidLocation(location)).toDouble()
                } else {
                    null
                }
                LocationItem(location, isFavourite, isNearest, distance)
            }
            // Passing nextCursor lets the caller request the following page.
            PageResult(locationItems, response.pageInfo.nextCursor)
        }
        25 -> requestForInstance(p1 as String)
        26 -> {
            // The two captured MenuProducts, the recommendation and the quantity from p1 are
            // combined in constructor order.
            val quantity = p1 as Int
            RecommendationItem(
                somethingNull as MenuProduct,
                missingValue as ProductRecommendation,
                item as MenuProduct,
                quantity,
            )
        }
        27 -> {
            val order = p1 as OrderV4
            val model = somethingNull as PreOrderModel
            // toList makes a new list, so later changes to the captured list do not alter the
            // stored result.
            val products = (missingValue as List<*>).toList()
            val orderContext = item as OrderContext
            // The timestamp is wall-clock milliseconds taken when the order arrives, not when it
            // was placed.
            val now = System.currentTimeMillis()
            model.lastOrderResult = OrderResult(products, orderContext, now, order)
            Unit
        }
        28 -> {
            val selection = p1 as OptionalValue<*>
            val selectedProduct = selection.value
            // An event is skipped only when nothing is selected and the recommended quantity is 1.
            // For example, an empty selection with quantity 2 still emits an event with a null
            // product.
            if (selectedProduct != null || (somethingNull as ProductRecommendation).quantity != 1) {
                (missingValue as PreOrderModel).recommendationEvents.onNext(
                    RecommendationEvent(
                        item as MenuProduct,
                        somethingNull as ProductRecommendation,
                        selectedProduct as MenuProduct?,
                        false,
                    )
                )
            }
            Unit
        }
        else -> {
            // The key matches only if type, id and parentId all equal the captured values. A null
            // id or parentId matches only null.
            val key = p1 as OrderItemKey
            key.type == somethingNull as OrderItemType &&
                key.id == missingValue as String? &&
                key.parentId == item as String?
        }
    }
}
