/*
 * Bundles several navigator callbacks and picks one by kind. Kind 0 replaces the navigation stack
 * root, 1 logs a failed root change, 2 routes a journey error, 3 shows an order-type dialog, and 4
 * re-emits a product focus with the third flag set. Any other kind maps category groups to a root
 * screen. Each branch casts the argument to the type it expects, so pairing a kind with the wrong
 * input throws ClassCastException. Only the last branch returns a screen; the others return Unit.
 */
package app.preorder2

import preorder.PreOrderView

import dialogs.DialogFactory
import app.checkin.Logger
import app.dialog.DialogType
import app.order.MenuCategoryGroup
import app.order.ProductToFocus
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase.JourneyError
import kotlin.jvm.internal.Lambda

class PreOrderMultiAction(
        @JvmField val presenter: PreOrderNavigator,
        @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when(kind){
            0 ->    run {
                val screen = p1 as PreOrderItem
                val logTag = presenter.logTag
                Logger.log(logTag,"replaceNavStackRoot() called with: screen = $screen")
                // Holding the lock keeps two root changes from interleaving their
                // read-modify-write of the same Stack instance.
                synchronized(presenter.navigationStack) {
                    val stack = presenter.navigationStack.value as java.util.Stack<PreOrderItem>?
                    val root = stack?.getOrNull(0)
                    // A missing or empty stack gets the screen as its first root through
                    // setNavStackRoot instead of a replacement.
                    if (stack == null || root == null) {
                        PreOrderNavigator.setNavStackRoot(presenter, screen)
                    } else {
                        when (root) {
                            is MenuItem2 -> {
                                var needToPush = false
                                when (screen) {
                                    is CategoryHeaderItem -> {
                                        // A category header is inserted beneath the existing menu
                                        // root, not in place of it, so the stack grows by one.
                                        stack.add(0, screen)
                                        needToPush = true
                                    }

                                    is MenuItem2 -> {
                                        // A different menu screen replaces the current root
                                        if (root != screen) {
                                            // Removing and then inserting at index 0 leaves every
                                            // screen above the root where it was.
                                            stack.removeAt(0)
                                            stack.add(0, screen)
                                            needToPush = true
                                        }
                                    }

                                    // Other screens leave the root as it is.
                                    else -> {}
                                }
                                // The subject re-emits the same mutated Stack only when it
                                // changed, so an equal MenuItem2 or an unrelated screen causes no
                                // emission.
                                if (needToPush) {
                                    presenter.navigationStack.onNext(stack)
                                }
                            }

                            is CategoryHeaderItem -> {
                                // The root stays as it is
                            }

                            else -> {
                                // Should never reach this
                                Logger.logThrowable(
                                        IllegalStateException(
                                                "Tried to replace nav stack root with " +
                                                        "`$screen`, but got `$root` as a current root"
                                        )
                                )
                            }
                        }
                    }
                }
            }
            1 -> {
                // A failed root change is only logged; the stack is left untouched.
                val error = p1 as Throwable
                Logger.logWithError(
                        presenter.logTag,
                        "Failed to change nav stack root",
                        error
                )                   }
            2 -> {
                val error = p1 as JourneyError
                PreOrderNavigator.handleJourneyErrorNoRoot(presenter, error)
            }
            3 -> {
                val view = p1 as PreOrderView
                val orderType = presenter.useCase.getOrderScenario()
                val activity = view as PreOrderOC2Activity
                // Only the order types at ordinals 3 and 5 get a notice dialog
                val dialog = when (orderType.ordinal) {
                    3 -> DialogFactory.create(DialogType.ORDER_TYPE_NOTICE, null, null)
                    5 -> DialogFactory.create(DialogType.ORDER_TYPE_WARNING, null, null)
                    else -> null
                }
                // For any other ordinal the dialog is null and nothing is shown; otherwise the
                // dialog gets a single OK button.
                dialog?.apply {
                    buttonOneText = activity.resourceManager.getString(R.string.button_ok)
                    hideButtonTwo = true
                    activity.showDialogSafely(this)
                }
            }
            4 -> {
                val productToFocus = (p1 as ProductToFocus)
                // This copies product and showVariantsIfAvailable and sets the third argument to
                // true, whereas FocusProductAction passes false.
                presenter.events.onNext(ProductToFocus(productToFocus.product, productToFocus.showVariantsIfAvailable, true))
            }
            else -> {
                // Picks the menu root screen from the category groups
                val categoryGroups = p1 as Map<String, MenuCategoryGroup>
                // For example, with category groups enabled, one group gives MenuItem2(thatGroup,
                // true). Zero or several groups give CategoryHeaderItem. With the setting off, or
                // with settings missing, the root is MenuItem2(null, false).
                return if (presenter.configDataManager.settings?.appSettings?.categoryGroupsEnabled == true) {
                    if (categoryGroups.size == 1) {
                        MenuItem2(categoryGroups.values.first(), true)

                    } else {
                        CategoryHeaderItem
                    }

                } else {
                    MenuItem2(null, false)
                }
            }
        }
        return Unit
    }



}
