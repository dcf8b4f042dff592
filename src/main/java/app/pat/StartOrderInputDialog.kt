package app.pat

import adapters.BiFunctionAdapter
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import app.actions.ArgSwitchMapper
import app.base.MvpView
import app.base.showChildDialog
import app.callbacks2.DispatchingLambda
import app.preorder.productdetails.ActionLambda
import app.preorder.productdetails.RxFunctionAdapter
import databinding.DialogStartOrderInputBinding as StartOrderInputDialogBinding
import com.elnono.tenants.itsu.R
import com.dorvono.peppersdk.model.locations.Location
import app.view.ToggleDelegate
import dialogs.DialogFactory
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import app.pat.OrderStartPresenter as StartOrderInputDialogPresenter
import utils.doAfterInputChanged
import utils.hideKeyboard
import utils.isVisible
import utils.nullIfEmpty
import utils.observeWhileAttached
import utils.requestFocusAndShowKeyboard
import utils.setOnDoneListener
import utils.subscribeWhileAttached

class StartOrderInputDialog : PatBaseFragment<PatView, StartOrderInputDialogPresenter, StartOrderInputDialogBinding>(),
    PatView {
    companion object {
        /** The class's static state as Java callers read it (unused beyond the read). */
        @JvmField
        val COMPANION: app.util.MiscUtils? = null

        /**
         * The sheet that starts an order at [location]: PAT pays an open check at the table, OTT
         * orders to the table; the dialog reads both from its arguments.
         */
        @JvmStatic
        fun newOrderModeSheet(type: StartOrderType, location: Location): StartOrderInputDialog =
            StartOrderInputDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("location", location)
                    putParcelable("orderMode", if (type == StartOrderType.PAT) OrderMode.PAY_AT_THE_TABLE else OrderMode.TAKE_OUT)
                }
            }

        @JvmStatic
        fun focusInvalidField(f: StartOrderInputDialog) {
            // when only one of the two input fields is shown, focus it and bring up the keyboard
            if (f.isAdded) {
                // Focus moves only when the content is shown and exactly one of the two fields is
                // visible. With both fields or neither visible, nothing is focused.
                if (f.binding.contentContainer.isVisible && f.binding.tableNumberLayout.isVisible && !f.binding.checkNumberLayout.isVisible) {
                    f.binding.tableNumberEt.requestFocus()
                    requestFocusAndShowKeyboard(f.binding.tableNumberEt)
                } else if (f.binding.contentContainer.isVisible && f.binding.checkNumberLayout.isVisible && !f.binding.tableNumberLayout.isVisible) {
                    f.binding.checkNumberEt.requestFocus()
                    requestFocusAndShowKeyboard(f.binding.checkNumberEt)
                }
            }
        }
    }

    /** Injected by PatBaseFragment (the resource helper the component provides). */
    lateinit var storageHelper: app.checkin.ResourceHelper

    private val tag = "StartOrderInputDialog"
    private val self: StartOrderInputDialog = this

    private val destroySubject = PublishSubject.create<Unit>()
    val firstStateChange by ToggleDelegate(true)

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> StartOrderInputDialogBinding =
        StartOrderInputDialogBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments are required. A missing value or one of the wrong type becomes null
        // through the safe casts.
        val location = requireArguments().getSerializable("location") as? Location
        val mode = requireArguments().getParcelable<Parcelable>("orderMode") as? OrderMode

        // Without both values the dialog is dismissed with state loss allowed, and no presenter
        // subscription is set up.
        if (location != null && mode != null) {
            // Both subjects get their values before subscribeToState is called.
            getPresenter().locationSubject.onNext(mode)
            getPresenter().stateSubject.onNext(location)

            getPresenter().subscribeToState()
            addDisposable(
                getPresenter().viewEvents2.subscribeWhileAttached(
                    DialogEventHandler(this, 5),
                    ActionLambda.ERROR_HANDLER
                )
            )

        } else dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        // destroySubject completes before the superclass tears the fragment down.
        destroySubject.onComplete()
        // Closed without a started order: whoever waits on resultSubject gets an empty result.
        resultSubject.onComplete()
        super.onDestroy()
    }

    override fun getLogTag(): String = tag

    override fun setupViews() {
        val views = binding
        styleApplier.styleTitle(views.title)
        styleApplier.styleEditText(views.tableNumberEt)
        styleApplier.styleInputLayout(views.tableNumberLayout)
        styleApplier.styleEditText(views.checkNumberEt)
        styleApplier.styleInputLayout(views.checkNumberLayout)
        styleApplier.styleText(views.description)
        styleApplier.styleButton(views.startButton)
        // The handler index selects the field: 0 is the table number and 1 is the check number,
        // for both text changes and the done action.
        binding.tableNumberEt.doAfterInputChanged(DialogEventHandler(this, 0))
        binding.checkNumberEt.doAfterInputChanged(DialogEventHandler(this, 1))
        binding.tableNumberEt.setOnDoneListener(InputActionHandler(this, 0))
        binding.checkNumberEt.setOnDoneListener(InputActionHandler(this, 1))
        binding.startButton.setOnClickListener(PatClickListener(this, 0))
        addDisposable(getPresenter().locationSubject.observeWhileAttached(DialogEventHandler(this, 2)))
        addDisposable(getPresenter().fieldsStateSubject.distinctUntilChanged().observeWhileAttached(DialogEventHandler(this, 3)))
        val progress = getPresenter().progressSubject.distinctUntilChanged().map(RxFunctionAdapter(ActionLambda.IS_POSITIVE, 5))
        val combined = Observable.combineLatest(
            progress,
            getPresenter().messageSubject,
            BiFunctionAdapter(DispatchingLambda.TO_PAIR, 27)
        )
        addDisposable(combined.startWith(Pair(false, null)).observeWhileAttached(DialogEventHandler(this, 4)))
    }

    override fun getMvpView(): MvpView = self

    /**
     * Nothing is submitted while stateSubject holds no location. Empty inputs become null through
     * nullIfEmpty.
     */
    fun submitOrder() {
        with(getPresenter()) {
            stateSubject.value?.let {
                val locId = it.getId()
                val locationMerchantId = it.getMerchantId()
                val tableNumber = tableNumberSubject.value.nullIfEmpty()
                val orderNumber = noteSubject.value.nullIfEmpty()

                when (locationSubject.value) {
                    OrderMode.PAY_AT_THE_TABLE -> {
                        // In pay-at-table mode a null location id or merchant id throws here. With
                        // neither a table nor a check number, no request is sent.
                        val checkedLocId = locId!!
                        val checkedMerchantId = locationMerchantId!!
                        if (!tableNumber.isNullOrBlank() || !orderNumber.isNullOrBlank()) {
                            runWhenAttached(PatStartAction(this, checkedLocId, tableNumber, checkedMerchantId, 8, orderNumber))
                        }
                    }
                    // Take-out starts even when the table number or note is null. Any other mode
                    // does nothing.
                    OrderMode.TAKE_OUT -> startOrder(locId!!, locationMerchantId!!, tableNumber, orderNumber)
                    else -> {}
                }
            }
        }
        // The keyboard is hidden on every path, including when nothing was submitted.
        hideKeyboard(binding.root)
    }

    override fun showError(error: String?) {
        // A null message falls back to the generic error string.
        showChildDialog(error ?: getString(R.string.error_abstract))
    }

    fun showErrorDialog(error: String?, setAction: Boolean) {
        DialogFactory.showDialog(
            error ?: getString(R.string.error_abstract),
            childFragmentManager,
            if (setAction) PatClickListener(this, 1) else null
        )
    }

    /** The started order, once there is one. */
    val result: io.reactivex.subjects.SingleSubject<orders.OrderResult> = io.reactivex.subjects.SingleSubject.create()

    /** The started order for the sheet's opener, as result gives it; empty when the sheet closes without one. */
    val resultSubject: io.reactivex.subjects.MaybeSubject<app.order3.StartPATItem> = io.reactivex.subjects.MaybeSubject.create()

    init {
        result.subscribe({ order ->
            if (order is app.order3.StartPATItem) resultSubject.onSuccess(order) else resultSubject.onComplete()
        }, resultSubject::onError)
    }

    fun presenter(): StartOrderInputDialogPresenter = getPresenter() as StartOrderInputDialogPresenter

    fun binding(): StartOrderInputDialogBinding = binding

    /**
     * True when the device runs with animations off (as under test): the dialog then changes
     * without transitions and leaves starting to the user.
     */
    fun isDebugLockActive(): Boolean =
        android.provider.Settings.Global.getFloat(requireContext().contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f

    fun onContentReady() = focusInvalidField(this)

    /**
     * Once the sheet's content has animated in after loading: the field to fill in gets the focus,
     * as onContentReady does without the animation. Nothing is sent; the user submits.
     */
    fun startOrder() = focusInvalidField(this)

    /** The order needs a payment card: the payment methods screen opens in place of the dialog. */
    fun openAddPaymentMethod(paymentMethod: Any?) {
        val navigator = navigator ?: return
        dismissAllowingStateLoss()
        navigator.navigationManager.addFragment(app.paymentmethod.PaymentMethodFragment(), true)
    }

    /** Asks whether the user is at the named location; the answer is the Single's value. */
    fun confirmLocation(locationName: String): io.reactivex.SingleOnSubscribe<Boolean> =
        io.reactivex.SingleOnSubscribe { emitter ->
            val dialog = androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.start_order_confirm_location, locationName))
                .setPositiveButton(R.string.button_confirm) { _, _ -> emitter.onSuccess(true) }
                .setNegativeButton(R.string.button_cancel) { _, _ -> emitter.onSuccess(false) }
                .setOnCancelListener { emitter.onSuccess(false) }
                .show()
            emitter.setCancellable { dialog.dismiss() }
        }
}
