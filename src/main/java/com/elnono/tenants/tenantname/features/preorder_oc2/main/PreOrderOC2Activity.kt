/*
 * Hosts the pre-order menu screen: onCreate reads the location, mode, table, delivery location,
 * order id and focus action from saved state or intent extras, hands them to the presenter's use
 * case, then follows the presenter's navigation stream until destroy. Screens call renderOrder (or
 * setupHeader) and bindFilters (or setupFilters) to bind their header and filters panel; each
 * binding call clears its own disposable group first, so re-binding replaces subscriptions rather
 * than stacking them. All subscriptions sit under one parent group that onDestroy clears.
 * onSaveInstanceState writes back the location, mode, table and delivery location for the next
 * onCreate.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.main

import adapters.FiltersAdapter
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderBackCallback as b0_2
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.viewbinding.ViewBinding
import app.signup.BaseActivity
import app.base.BasePresenter
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase
import com.dorvono.peppersdk.model.order.OrderMode
import combiners.TimeslotCombiner
import app.ui.binding.ActivityPreorderOc2Binding
import app.ui.binding.IncPreOrderFiltersBinding as PreorderFiltersBinding
import app.ui.binding.IncPreOrderHeaderBinding as PreorderHeaderBinding
import dialogs.DialogStyle
import dialogs.MessageDialog
import ext.subscribeNext
import ext.subscribeNextWithError
import factories.AdapterFactory
import focus.FocusAction
import focus.FocusType
import formatting.TextFormatter
import preorder.FiltersPanelRunnable as q0_2
import handlers.RxHandlers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import managers.DisplayHelper
import app.checkin.ResourceHelper
import preorder.ActivityUpdater
import preorder.FocusRequest
import preorder.HeaderUpdater
import preorder.PreOrderPresenterImpl
import preorder.PreOrderView
import rxutils.plusAssign
import screens.ScreenHost
import subscribers.ViewUpdater
import androidx.core.view.isVisible
import android.widget.TextView
import app.dialog.MessageDialogFragment
import app.modules.ComponentStyler

/**
 * Serves as its own PreOrderView and, through getHost, its own ScreenHost, so the presenter drives
 * this activity directly.
 */
class PreOrderOC2Activity : BaseActivity<PreOrderView, ViewBinding, BasePresenter<*>>(2), PreOrderView {

    companion object {
        const val DEFAULT_FLAGS = 0
        /** DEFAULT_FLAGS, under the name the argument-switch mappers read it by. */
        const val FLAGS = DEFAULT_FLAGS
    }

    private val self = this
    /**
     * Every presenter() cast below assumes this provider yields a PreOrderPresenterImpl; any other
     * type fails with ClassCastException at the first cast.
     */
    override fun presenterProvider(component: app.di.ActivityComponentImpl): javax.inject.Provider<*> =
        component.preOrderNavigatorProvider
    override fun getFragmentContainerId() = R.id.fragmentContainer
    override fun getLogTag() = "PreOrderOC2Activity"
    /**
     * The cast of binding() in bindFilters relies on this factory producing
     * ActivityPreorderOc2Binding.
     */
    override fun getScreenFactory(): (LayoutInflater) -> ViewBinding = ActivityPreorderOc2Binding::inflate

    lateinit var resourceManager: ResourceHelper
    lateinit var preOrderUseCase: PreOrderUseCase
    lateinit var secondaryHelper: DisplayHelper

    override fun injectMembers(component: app.di.ActivityComponentImpl) {
        resourceManager = component.applicationComponent.resourceHelperProvider.get() as ResourceHelper
        // The activity's use case is the one its navigator and screens share.
        preOrderUseCase = component.preOrderUseCaseProvider.get() as PreOrderUseCase
        // Unlike the two fields above, this helper is built here rather than taken from the
        // component.
        secondaryHelper = DisplayHelper()
    }

    /**
     * Parent group: clearing it in onDestroy also disposes the three child groups added to it
     * below.
     */
    private val destroyDisposables = CompositeDisposable()
    private val contentDisposables = CompositeDisposable().also(destroyDisposables::add)
    private val filtersDisposables = CompositeDisposable().also(destroyDisposables::add)
    private val toolbarDisposables = CompositeDisposable().also(destroyDisposables::add)

    /**
     * The factory runs only on the first read of adapter.value, so every bindFilters call reuses
     * one adapter instance.
     */
    private val adapter = lazy(AdapterFactory(6, this))
    val itemCache = LinkedHashMap<app.preorder2.PreOrderItem, app.base.BaseFragment<*, *, *>>()

    private val backPressedCallback = b0_2(this, 7)

    override fun getHost(): ScreenHost =
        self

    override fun onUpdate() =
         Unit

    override fun onReset() =
         Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over intent extras; with neither, the activity finishes and returns
        // before registering the back callback or touching the presenter.
        val extras = savedInstanceState ?: intent.extras ?: return finish()

        // Tied to this lifecycle owner, so the dispatcher drops the callback when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Location and mode are required: a missing location fails the String cast and a missing
        // or non-OrderMode mode fails the !!, both throwing.
        val location = extras.getString("location") as String
        val mode = (extras.getSerializable("mode") as? OrderMode)!!
        val tableNumber = extras.getString("tableId")
        val deliveryLocation = extras.getString("deliveryLocation")
        // order_id and focusAction are never written in onSaveInstanceState, so after recreation
        // both read as null.
        val orderId = extras.getString("order_id")
        val focusAction = extras.getParcelable<Parcelable>("focusAction") as? FocusAction

        (presenter() as PreOrderPresenterImpl).apply {
            useCase.setupFlow(location, mode, tableNumber, deliveryLocation, orderId)

            // Runs only after setupFlow has received the extras above.
            handleFocusAction(focusAction)
        }

        // Lives for the whole activity; stream errors go to the events error handler.
        destroyDisposables += (presenter() as PreOrderPresenterImpl).navigationStackObservable
            .subscribeNextWithError(ActivityUpdater(this, 1), RxHandlers.eventsErrorHandler)
    }

    override fun onDestroy() {
        super.onDestroy()

        destroyDisposables.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.run {
            // Keys match those onCreate reads, so a recreated activity rebuilds the same flow.
            putSerializable("location", (presenter() as PreOrderPresenterImpl).useCase.location.value.id)
            putSerializable("mode", (presenter() as PreOrderPresenterImpl).useCase.currentMode())
            putString("tableId", (presenter() as PreOrderPresenterImpl).useCase.tableId)
            putString("deliveryLocation", (presenter() as PreOrderPresenterImpl).useCase.deliveryLocation)
        }
        super.onSaveInstanceState(outState)
    }

    fun setupToolbar(toolbar: Toolbar?) {
        // Clearing first stops a previous toolbar's update subscription when renderOrder binds a
        // new header.
        toolbarDisposables.clear()

        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // A null toolbar is accepted: the action bar is unset and the elevation line is skipped by
        // the safe call.
        styler().applyToolbar(toolbar)
        toolbar?.elevation = 0.0F

        val presenter = presenter() as PreOrderPresenterImpl

        toolbarDisposables += presenter.toolbarUpdates
            .map(RxHandlers.toolbarMapper)
            .subscribeNext(ViewUpdater(this, 26, toolbar))
    }

    fun bindFilters(filters: PreorderFiltersBinding, buttonConfirmOrderBinding: PreorderHeaderBinding?) {
        filtersDisposables.clear()

        val recyclerView = filters.filtersRv
        // The factory's product must be a FiltersAdapter or this cast throws.
        recyclerView.adapter = adapter.value as FiltersAdapter
        styler().applyAccent(filters.clearFiltersTv)
        filters.clearFiltersTv.setOnClickListener { (presenter() as PreOrderPresenterImpl).clearLocation() }

        // Filter updates are pushed into this panel until the next bindFilters call or destroy.
        filtersDisposables += (presenter() as PreOrderPresenterImpl).filterUpdates
            .subscribeNextWithError(
                ViewUpdater(this, 27, filters),
                RxHandlers.filtersErrorHandler,
            )

        (binding() as ActivityPreorderOc2Binding).root.post(q0_2(filters, 24, this))

        // The scroll listener links the filters list to the header only when a header binding is
        // passed.
        buttonConfirmOrderBinding?.let {
            recyclerView.addOnScrollListener(
                preorder.FiltersScrollListener(
                    filters,
                    buttonConfirmOrderBinding,
                    this,
                ),
            )
        }

        // Drops the scroll listeners and the adapter once the list leaves the window
        filters.filtersRv.doOnAttach {
            // doOnDetach is registered inside doOnAttach, so the cleanup waits for the first
            // detach after the list is attached, instead of firing at once on a list not yet in
            // the window.
            filters.filtersRv.doOnDetach {
                recyclerView.clearOnScrollListeners()
                recyclerView.adapter = null
            }
        }
    }

    fun renderOrder(order: PreorderHeaderBinding) {
        // Clears the previous header's location and timeslot subscriptions; setupToolbar below
        // clears the toolbar one.
        contentDisposables.clear()

        setupToolbar(order.toolbar)

        order.run {
            styler().applyPrimary(titleTv)
            styler().applyPrimary(subtitleTv)
            styler().applySecondary(addressTv)
            styler().applySecondary(tableNumberTv)
        }

        contentDisposables += (presenter() as PreOrderPresenterImpl).useCase.location
            .subscribeNext(HeaderUpdater(order, 0))

        val currentMode = (presenter() as PreOrderPresenterImpl).useCase.currentMode()

        // Example: ORDER_TO_TABLE with tableId null or blank goes to the else branch, which hides
        // the label and empties its text.
        if (currentMode == OrderMode.ORDER_TO_TABLE && !(presenter() as PreOrderPresenterImpl).useCase.tableId.isNullOrBlank()) {
            order.tableNumberTv.isVisible = true
            order.tableNumberTv.text = getString(
                R.string.label_table_number_placeholder,
                TextFormatter.formatTableNumber((presenter() as PreOrderPresenterImpl).useCase.tableId ?: ""),
            )
        } else {
            order.tableNumberTv.isVisible = false
            order.tableNumberTv.text = null
        }

        // Only PREORDER shows the pickup time; other modes return here without subscribing to
        // timeslots.
        if (currentMode != OrderMode.PREORDER) {
            order.pickupTimeTv.isVisible = false

            return
        }

        val icon = resourceManager.getDrawable(R.drawable.ic_access_time_white)?.mutate()
        val styler = styler()
        // The tint applies to the mutated copy, so the shared drawable keeps its original colour.
        val tintedIcon = icon?.mutate()?.also { DrawableCompat.setTint(it, styler.colors.accent) }
        order.pickupTimeTv.setCompoundDrawablesWithIntrinsicBounds(tintedIcon, null, null, null)

        styler().applyAccent(order.pickupTimeTv)

        order.pickupTimeTv.run {
            setBold(true)
            setOnClickListener { (presenter() as PreOrderPresenterImpl).openTimeslotPicker() }

            isVisible = true

            // Placeholder stays until the combined stream below first emits, which combineLatest
            // does only after both sources have emitted once.
            text = resourceManager.getString(R.string.preorder_timeslot_picker_no_current)
        }

        // Each change to either timeslotOpen or selectedTimeslot re-combines the latest pair and
        // updates the pickup time label.
        contentDisposables += Observable
            .combineLatest(
                preOrderUseCase.timeslotOpen,
                preOrderUseCase.selectedTimeslot,
                TimeslotCombiner(17, this),
            )
            .subscribeNextWithError(
                HeaderUpdater(order, 1),
                RxHandlers.pickupTimeErrorHandler,
            )
    }

    // The base activity's showMessageDialog(String?) is final, so this screen's own dialog (which
    // closes the screen) stands beside it under another JVM name.
    @JvmName("showClosingMessageDialog")
    fun showMessageDialog(message: String) {
        val dialog = MessageDialog.newInstance(DialogStyle.ALERT, null, message)
        // The dialog is not cancelable, so this button is the only way out, and it finishes the
        // activity.
        dialog.onActionClickListener = View.OnClickListener { finish() }
        dialog.setCancelable(false)
        showDialog(dialog)
    }

    /** The menu screen's header, as the category menu's renderOrder. */
    fun setupHeader(header: PreorderHeaderBinding) = renderOrder(header)

    /** The menu screen's filters panel, as the category menu's bindFilters. */
    fun setupFilters(filters: PreorderFiltersBinding, header: PreorderHeaderBinding?) = bindFilters(filters, header)

    /** A fatal journey error: the same dialog, which closes this screen. */
    fun showFatalErrorDialog(message: String) = showMessageDialog(message)

    /**
     * Only PRODUCT and PRODUCT_GROUP actions are acted on, and only when both of their ids are
     * non-blank; null actions and other types do nothing.
     */
    private fun handleFocusAction(action: FocusAction?) {
        if (action == null) {
            return
        }

        with(presenter() as PreOrderPresenterImpl) {
            if (action.type == FocusType.PRODUCT) {
                val target = action.target
                val categoryId = target?.categoryId
                val productId = target?.productId

                if (!categoryId.isNullOrBlank() && !productId.isNullOrBlank()) {
                    // The product request passes productId before categoryId, with false as the
                    // second argument.
                    focusOn(FocusRequest(productId, categoryId, 1), false)
                }

                return@with
            }

            if (action.type == FocusType.PRODUCT_GROUP) {
                val target = action
                    .target
                val categoryId = target?.categoryId
                val groupId = target?.groupId

                if (!categoryId.isNullOrBlank() && !groupId.isNullOrBlank()) {
                    // The group request passes categoryId before groupId, with true as the second
                    // argument.
                    focusOn(FocusRequest(categoryId, groupId, 0), true)
                }

                return@with
            }
        }
    }
}

// The base activity holds the presenter, styler and binding as properties; this screen reads them
// through calls.
private fun PreOrderOC2Activity.presenter(): BasePresenter<*> = presenter

private fun PreOrderOC2Activity.styler(): ComponentStyler = uiDecorator

private fun PreOrderOC2Activity.binding(): ViewBinding = binding

private val ComponentStyler.colors get() = config

/**
 * These wrappers forward a possibly null view unchanged to the styler's own methods.
 */
private fun ComponentStyler.applyToolbar(toolbar: Toolbar?) = styleToolbar(toolbar)

private fun ComponentStyler.applyPrimary(view: TextView?) = styleTextView(view)

private fun ComponentStyler.applySecondary(view: TextView?) = styleSecondaryText(view)

private fun ComponentStyler.applyAccent(view: TextView?) = styleLinkText(view)

// The main action button of a message dialog.
private var MessageDialogFragment.onActionClickListener: View.OnClickListener?
    get() = buttonOneListener
    set(value) {
        // Both accessors go to buttonOneListener, so the listener set in showMessageDialog handles
        // the dialog's main button.
        buttonOneListener = value
    }
