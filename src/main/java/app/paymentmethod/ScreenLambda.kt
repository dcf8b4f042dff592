/*
 * Wraps one of many small screen actions behind a no-argument function, chosen by an integer kind
 * that is fixed at construction along with a single untyped target. invoke dispatches on kind.
 * Some kinds build a screen title, some run a side effect and return Unit, and the rest build an
 * object such as an adapter, a resource wrapper, a payment component or a focus action. Each
 * branch casts target to the type it expects, so a kind paired with the wrong target throws
 * ClassCastException.
 */
package app.paymentmethod

import android.os.Build
import android.view.autofill.AutofillManager
import com.dorvono.peppersdk.model.view.ModuleItemFocusProperties.RequestType
import app.basket.ui.MenuAdapter
import app.basket.ui.MenuCategoryAdapter
import app.ui.binding.FilterScreenBinding
import app.binding.payment.RegisterPaymentMethodFragment
import app.callbacks2.PreOrderMenuSearchFragment
import app.checkin.Analytics
import app.checkin.LazyServiceHolder
import app.checkin.PaymentSdkFactory
import app.binding.SetDefaultTipDialog
import app.checkout.preorder.PreOrderCheckoutNewFragment
import app.checkout.CredentialType
import app.checkout.PhoneValidator as CredentialValidator
import app.dialog.MessageDialogFragment
import app.join.JoinFragment
import utils.ViewUtils as KeyboardUtils
import app.localization.LocalizedContextWrapper
import app.localization.LocalizedResources
import app.logout.LogoutReason
import app.checkin.LogoutHandler
import app.modules.ComponentStyler
import app.order.FocusProperties
import app.order.FocusType
import app.order.OrderingUIFocusAction
import app.orders.RecentOrdersAdapter
import payment.PaymentInitializer as PaymentClient
import app.payment.cards.SquareCardObtainer as PaymentHolder
import app.preferences.PreferencesFragment
import preorder.PreOrderMenuCategoriesFragment
import preorder.PreorderMenuHandler
import preorder2.PreOrderMainFragment
import app.preorder2.PreOrderNavigationHandler
import app.preorder.productdetails.ProductDetailsOC2Fragment
import recentorders.OrderItemsAdapter
import recentorders.RecentOrderItemsFragment
import recentorders.RecentOrderItemsHandler
import app.referral.ReferralFragment
import app.tabs.TabState
import app.userdetails.UserDetailsFragment
import app.userdetails.UserDetailsViewModel
import app.widgets.ChipIconTarget
import app.widgets.IconChip
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.users.Tip
import com.dorvono.peppersdk.model.view.ModuleItem
import com.dorvono.peppersdk.model.view.ModuleItemFocusProperties
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference
import dagger.Lazy

class ScreenLambda(
    val kind: Int,
    val target: Any?
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        // Kind 28 reaches the else branch of title, which reads a MessageDialogFragment.
        0, 1, 2, 3, 13, 28 -> title()
        // These kinds run perform only for its effect and yield Unit. Kind 26 lands in the else
        // branch of perform.
        4, 5, 9, 11, 19, 22, 23, 25, 26 -> { perform(); Unit }
        6 -> {
            val f = target as PreOrderOC2Activity
            MenuCategoryAdapter(f.getStyler(), PreOrderNavigationHandler(f, 0))
        }
        7, 10 -> createAdapter()
        8 -> {
            val f = target as PreOrderMenuCategoriesFragment
            // As with the kind 7 and 10 adapters, stable ids are enabled before the adapter is
            // returned.
            RecentOrdersAdapter(f.getStyler(), PreorderMenuHandler(f, 0))
                .apply { setHasStableIds(true) }
        }
        12 -> {
            val f = target as RecentOrderItemsFragment
            OrderItemsAdapter(
                f.uiDecorator,
                RecentOrderItemsHandler(f, 0)
            )
        }
        14 -> {
            val f = target as ComponentStyler
            // toInt truncates the float dimension toward zero, so 8.75 becomes 8.
            f.context.getDimension(R.dimen.default_corner_radius).toInt()
        }
        // Wraps the wrapper's base resources, not its overridden ones.
        15 -> LocalizedResources(LocalizedContextWrapper.getSuperResources(target as LocalizedContextWrapper))
        16 -> {
            val holder = target as LazyServiceHolder
            // AutofillManager exists only from API 26 (O), so older devices get null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                holder.activity.getSystemService(AutofillManager::class.java)
            } else {
                null
            }
        }
        // Forces the lazy value and casts it; a value of a different type throws.
        17 -> (target as Lazy<*>).get() as PaymentClient
        18 -> {
            // squareSettings must be a PaymentSdkFactory. buildSquare is called on every invoke,
            // and only its card entry is returned.
            val factory = (target as PaymentHolder).squareSettings as PaymentSdkFactory
            factory.buildSquare().cardEntry
        }
        20 -> {
            (target as PaymentSdkFactory).buildSquare()
        }
        21 -> {
            val chip = target as IconChip
            ChipIconTarget(chip)
        }
        24 -> {
            val props = target as ModuleItemFocusProperties?
            if (props != null) {
                // Only PreOrder requests can yield a focus. productId is checked first, so a map
                // holding both productId and productGroupId gives PRODUCT.
                val focusType = when (props.type) {
                    RequestType.PreOrder -> {
                        when {
                            props.properties?.containsKey("productId") == true -> FocusType.PRODUCT
                            props.properties?.containsKey("productGroupId") == true -> FocusType.PRODUCT_GROUP
                            else -> null
                        }
                    }
                    // OC2 requests, a null props and a PreOrder map with neither key all give
                    // null.
                    RequestType.OC2 -> null
                }

                if (focusType != null) {
                    // For example, {categoryId=c1, productGroupId=g1} gives PRODUCT_GROUP with
                    // FocusProperties(c1, null, g1). A present value that is not a String throws
                    // ClassCastException.
                    OrderingUIFocusAction(
                        focusType,
                        FocusProperties(
                            props.properties?.get("categoryId") as String?,
                            props.properties?.get("productId") as String?,
                            props.properties?.get("productGroupId") as String?
                        )
                    )
                } else null
            } else null
        }
        27 -> {
            val f = target as SetDefaultTipDialog
            val tipValues = f.getTipManager().getTipValues()
            val category = f.getTipManager().getCategory()
            // Every tip value becomes a Tip in the manager's single category. For example, values
            // 10 and 15 give Tip(category, 10.0) and Tip(category, 15.0).
            tipValues.map { Tip(category, it.toDouble()) }
        }
        else -> {
            // Any kind not listed above lands here. When neither phone nor email is allowed, the
            // result is still EMAIL.
            val validator = target as CredentialValidator
            when {
                validator.allowsPhone && validator.allowsEmail -> CredentialType.BOTH
                validator.allowsPhone -> CredentialType.PHONE
                else -> CredentialType.EMAIL
            }
        }
    }

    /**
     * Kinds 0 to 3 and 13 read a fragment string resource. Every other kind is treated as a dialog
     * and gives "CustomDialog:" followed by the dialog type's string form.
     */
    fun title(): String = when (kind) {
        0 -> (target as PaymentMethodFragment).getString(R.string.payment_method_screen_title)
        1 -> (target as PreferencesFragment).getString(R.string.preferences_screen_title)
        2 -> (target as ReferralFragment).getString(R.string.refer_a_friend_screen_title)
        3 -> (target as UserDetailsFragment).getString(R.string.user_details_screen_title)
        13 -> (target as JoinFragment).getString(R.string.join_tab_screen_title)
        else -> "CustomDialog:${(target as MessageDialogFragment).getDialogType()}"
    }

    fun perform() {
        when (kind) {
            // The logout manager is lazy, and get() resolves it before the cast.
            4 -> ((target as UserDetailsViewModel).logoutManager.get() as LogoutHandler).logout(true, LogoutReason.MANUAL_LOGOUT)
            5 -> {
                val f = target as PreOrderCheckoutNewFragment
                f.getDismissAction().send(null)
            }
            9 -> {
                val binding = target as FilterScreenBinding
                with(binding) {
                    // Focus is cleared on the search field before the keyboard is hidden for that
                    // same field.
                    binding.searchEt.clearFocus()
                    KeyboardUtils.hideKeyboard(searchEt)
                }
            }
            11 -> {
                val f = target as ProductDetailsOC2Fragment
                f.getShowButtonsSubject().onNext(true)
            }
            19 -> {
                val f = target as RegisterPaymentMethodFragment
                f.submitCard()
            }
            22 -> {
                val item = target as ModuleItem
                Analytics.logEvent("Marketing_Widget_Click", "item_category" to item.type.name)
            }
            23 -> {
                // A null tab is logged as the text "null" by the string template.
                val tab = target as TabState?
                Analytics.logEvent("Module_Secondary_Action_Click", "item_category" to "$tab")
            }
            25 -> {
                val emitter = target as ObservableEmitter<*>
                // Nothing happens for an emitter that is already disposed. The finally block
                // disposes even when onComplete throws, and the cast requires the emitter to be an
                // AtomicReference<Disposable>.
                if (!emitter.isDisposed) {
                    try {
                        emitter.onComplete()
                    } finally {
                        @Suppress("UNCHECKED_CAST")
                        DisposableHelper.dispose(emitter as AtomicReference<Disposable>)
                    }
                }
            }
            else -> {
                // Kind 26 reaches this branch and needs a Location target.
                val location = target as Location
                Analytics.logEvent("Location_Widget_Item_Click", "item_id" to location.id)
            }
        }
    }

    fun createAdapter(): MenuAdapter {
        // Kind 7 uses the header callback of the main fragment. Any other kind, which is only 10
        // via invoke, uses the click listener of the search fragment.
        return if (kind == 7) {
            val f = target as PreOrderMainFragment
            MenuAdapter(f.getStyler(), f.context, f.headerCallback).apply { setHasStableIds(true) }
        } else {
            val f = target as PreOrderMenuSearchFragment
            MenuAdapter(f.getStyler(), f.context, f.clickListener).apply { setHasStableIds(true) }
        }
    }
}
