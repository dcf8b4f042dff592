/*
 * Shows one bill. onCreate resolves an order, or an order id, from the saved state or the launch
 * extras and hands it to the presenter, and finishes at once if neither is there. initViews
 * subscribes the views to the presenter's observables, and every subscription goes into one
 * CompositeDisposable that onDestroy clears. The additional-info panel is driven by a local
 * BehaviorSubject, and onPause and onResume share a timestamp on the presenter to decide whether
 * to reload. Much of the code casts the presenter to BillPresenterImpl, so any other presenter
 * type fails with ClassCastException.
 */
package com.elnono.tenants.tenantname.features.bill.main

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import app.bill.presenter.BillMainStateObserver
import app.bill.presenter.BillMainView
import app.bill.presenter.BillPresenter
import app.bill.presenter.BillPresenterImpl
import app.bill.presenter.BillState
import app.billuser.UserListAdapter
import app.checkin.LoadingManager
import app.checkin.ResourceHelper
import app.decoration.SpacingDecoration
import app.delegate.StateDelegate
import app.dialog.DialogType
import app.dialog.MessageDialogFragment
import app.signup.BaseActivity
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.databinding.ActivityBillMainBinding
import com.dorvono.peppersdk.model.order.OrderV4
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicReference
import utils.ViewUtils
import androidx.core.view.children
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BasePresenter
import app.modules.ComponentStyler
import app.color.ColorHelper

/** Activity displaying the list and summary of the current bill. */
class BillMainActivity :
    BaseActivity<BillMainView, ActivityBillMainBinding, BillPresenter>(), BillMainView {

  companion object : callbacks.BillMainActivityCompanion() {
    /** Opens the bill of the order; the screen reads the id back as "order_id". */
    override fun start(context: android.content.Context, orderId: String?) {
      context.startActivity(Intent(context, BillMainActivity::class.java).putExtra("order_id", orderId))
    }
  }

  /**
   * Reading this before anything assigns it throws UninitializedPropertyAccessException.
   */
  lateinit var viewModelFactory: ResourceHelper

  /**
   * Calls getStyler on every read; nothing is cached here.
   */
  val dependencies: ComponentStyler get() = getStyler()

  override val activity: BillMainActivity = this

  override fun presenterProvider(component: app.di.ActivityComponentImpl): javax.inject.Provider<*> =
    component.billPresenterProvider

  override fun getScreenName(): String =
    "BillMainActivity"

  override fun getBindingInflater(): (LayoutInflater) -> ActivityBillMainBinding =
      ActivityBillMainBinding::inflate

  override fun getLayoutId(): Int =
    R.id.fragmentContainer

  // ── Subscription infrastructure ──────────────────────────────────
  private val disposables = CompositeDisposable()

  // ── UI-specific state ───────────────────────────────────────────
  private val showedAdditionalInfoSubject = BehaviorSubject.createDefault(false)

  /**
   * Created on first use, so the styler is read then; the same instance is set on the RecyclerView
   * and receives every submitList.
   */
  private val adapterLazy by lazy { UserListAdapter(styler()) }

  /**
   * Holds the dialog currently shown so that onDestroy can dismiss it.
   */
  private val activeDialogRef = AtomicReference<Dialog?>(null)

  var showedAdditionalInfo: Boolean by StateDelegate(false)

  // ── Back-press ──────────────────────────────────────────────────
  private val onBackPressedCallback =
      object : OnBackPressedCallback(true) {
        // Below another activity in the task, finish returns to it. As the task root,
        // finishAffinity closes this screen together with any same-affinity activities beneath it.
        override fun handleOnBackPressed() {
          if (!isTaskRoot) {
            finish()
          } else {
            finishAffinity()
          }
        }
      }

  override fun reset() {}

  override fun initViews() {
    val viewBinding = binding
    setSupportActionBar(viewBinding.toolbar)
    supportActionBar?.setDisplayShowTitleEnabled(false)
    with(styler()) {
      styleToolbar(viewBinding.toolbar)
      viewBinding.toolbar.elevation = 0f

      styleSecondaryText(viewBinding.title)
      styleSecondaryText(viewBinding.subtitle)
      styleTextView(viewBinding.summaryText)
      styleTextView(viewBinding.amountText)
      styleTextView(viewBinding.totalText)
      styleCardBorder(viewBinding.card, false)

      styleImageView(viewBinding.imageView)

      // The overlay colour is the anchor background colour with its alpha set to 150.
      val bgColor = ColorHelper.withAlpha(config.anchorBackgroundColor, 150)
      viewBinding.overlay.setBackgroundColor(bgColor)
    }

    // Adapter
    viewBinding.recyclerView.adapter = adapterLazy
    viewBinding.recyclerView.addItemDecoration(SpacingDecoration(activity))

    with(styler()) {
      styleSwipeRefresh(viewBinding.swipeRefreshLayout)
      styleFab(viewBinding.fab)
    }

    // Screen state
    disposables.add(
      ViewUtils.subscribeTo((presenter as BillPresenterImpl).stateSubject) { state ->
        viewBinding.recyclerView.isVisible = state == BillState.MAIN
      },
    )
    // The page of each state (bill, checkout, split by item), the venue and the table/check header
    disposables.add(ViewUtils.subscribeTo((presenter as BillPresenterImpl).stateSubject) { BillMainStateObserver(activity, 0)(it) })
    // Each emission builds a fresh BillMainStateObserver, so no observer state is carried between
    // emissions.
    disposables.add(ViewUtils.subscribeTo((presenter as BillPresenterImpl).tabCountObservable) { BillMainStateObserver(activity, 1)(it) })
    // combineLatest emits nothing until both title and status have emitted once, then emits again
    // on each change of either.
    disposables.add(
      ViewUtils.subscribeTo(
        Observable.combineLatest((presenter as BillPresenterImpl).titleObservable, (presenter as BillPresenterImpl).statusObservable,
          BiFunction { table: Any, check: Any -> Pair(table, check) }),
      ) { BillMainStateObserver(activity, 2)(it) },
    )

    // A second subscription to the same tab count stream writes it into the subtitle.
    disposables.add(
      ViewUtils.subscribeTo((presenter as BillPresenterImpl).tabCountObservable) { count: String ->
        viewBinding.subtitle.text = count.toString()
      },
    )

    // The guests together with the check label
    disposables.add(
      ViewUtils.subscribeTo(
        Observable.combineLatest(
          (presenter as BillPresenterImpl).summaryObservable.map { it as List<Any> },
          (presenter as BillPresenterImpl).statusObservable,
          BiFunction { items: List<Any>, status: Any -> Pair(items, status) },
        ),
      ) { (items, _) ->
        adapterLazy.submitList(items)
      },
    )

    // The guests, and the PIN and passphrase that invite others
    disposables.add(
      ViewUtils.subscribeTo(
        Observable.combineLatest(
          (presenter as BillPresenterImpl).summaryObservable.map { it as List<Any> },
          (presenter as BillPresenterImpl).amountObservable,
          (presenter as BillPresenterImpl).totalObservable,
          Function3 { summary: Any, amount: Any, total: Any -> Triple(summary, amount, total) },
        ),
      ) { BillMainStateObserver(activity, 3)(it) },
    )

    // Additional info toggle
    disposables.add(
      ViewUtils.subscribeTo(showedAdditionalInfoSubject) { toggled ->
        viewBinding.additionalInfoContainer.isVisible = toggled
      },
    )

    // Each message opens its own non-cancellable error dialog, so repeated messages stack dialogs.
    disposables.add(
      ViewUtils.subscribeTo((presenter as BillPresenterImpl).messageObservable) { message: String ->
        showErrorDialog(message)
      },
    )

    // The card shows only in the MAIN state and when the summary has guests or the amount or total
    // has non-blank text. Nothing is set until all four sources have emitted.
    disposables.add(
      ViewUtils.subscribeTo(
        Observable.combineLatest(
          (presenter as BillPresenterImpl).summaryObservable.map { summary -> (summary as List<*>).isNotEmpty() },
          (presenter as BillPresenterImpl).amountObservable.map { amount -> amount.toString().isNotBlank() },
          (presenter as BillPresenterImpl).totalObservable.map { total -> total.toString().isNotBlank() },
          (presenter as BillPresenterImpl).stateSubject.map { state -> state == BillState.MAIN },
          Function4 { hasSummary: Boolean, hasAmount: Boolean, hasTotal: Boolean, isMain: Boolean ->
            isMain && (hasSummary || hasAmount || hasTotal)
          },
        ),
      ) { showCard ->
        viewBinding.card.isVisible = showCard
      },
    )

    // Any signal from completionSubject closes the screen.
    disposables.add(
      ViewUtils.subscribeToAll((presenter as BillPresenterImpl).completionSubject) { finish() },
    )

    // The swipe indicator mirrors refreshStream, including refreshes started from onResume.
    disposables.add(
      ViewUtils.subscribeTo((presenter as BillPresenterImpl).billUseCase.refreshStream) { refreshing ->
        viewBinding.swipeRefreshLayout.isRefreshing = refreshing
      },
    )

    // The image and the overlay both toggle the panel, so tapping the overlay collapses an
    // expanded panel.
    viewBinding.imageView.setOnClickListener { toggleAdditionalInfo() }
    viewBinding.overlay.setOnClickListener { toggleAdditionalInfo() }
    viewBinding.swipeRefreshLayout.setOnRefreshListener {
      // Reloads without observing the result. The refresh indicator follows refreshStream, not
      // this call.
      ViewUtils.subscribeQuietly((presenter as BillPresenterImpl).billUseCase.loadOrder(false))
    }
    // The FAB scrolls back to the first item.
    viewBinding.fab.setOnClickListener { viewBinding.recyclerView.smoothScrollToPosition(0) }
  }

  /**
   * Example: collapsed with every child of the container hidden, neither branch runs and the panel
   * stays collapsed. Once expanded, a tap always collapses it.
   */
  fun toggleAdditionalInfo() {
    // Expand only while collapsed and some child of the container is visible; otherwise collapse.
    if (showedAdditionalInfoSubject.value == false &&
        binding.additionalInfoContainer.children.any { it.isVisible }
    ) {
      showedAdditionalInfoSubject.onNext(true)
    } else if (showedAdditionalInfoSubject.value == true) {
      showedAdditionalInfoSubject.onNext(false)
    }
  }

  override fun showErrorDialog(message: String) {
    // Built with a null title; only the message is passed.
    val dialog = MessageDialogFragment.newInstance(DialogType.ERROR, null, message)
    // Not cancellable, so back press or an outside tap cannot close it.
    dialog.isCancelable = false
    showDialog(dialog)
  }

  // The screen's parts under the names its state observers read them by.
  @get:JvmName("getAppNavigator")
  val navigator: navigation.AppNavigator get() = getNavigator()

  val resourceManager: ResourceHelper get() = (presenter as BillPresenterImpl).resourceManager

  val uiLoadingManager: LoadingManager get() = (presenter as BillPresenterImpl).loadingManager

  /**
   * The same subject as showedAdditionalInfoSubject, so observers emitting here also show or hide
   * the panel.
   */
  val itemsSubject: BehaviorSubject<Boolean> get() = showedAdditionalInfoSubject

  val userListAdapter: UserListAdapter get() = adapterLazy

  /**
   * The same AtomicReference that onDestroy empties, so a dialog stored here is dismissed when the
   * screen is destroyed.
   */
  val dialogRef: AtomicReference<Dialog?> get() = activeDialogRef

  /** The activity's styler (the injected [app.modules.ComponentStyler]). */
  fun styler(): ComponentStyler = getStyler()

  // The injected presenter is this screen's BillPresenter.
  private fun BasePresenter<*>.openOrder(order: OrderV4) = (this as BillPresenter).openOrder(order)

  /**
   * Like openOrder, this throws ClassCastException if the presenter is not a BillPresenter.
   */
  private fun BasePresenter<*>.selectOrder(orderId: String) = (this as BillPresenter).selectOrder(orderId)

  /**
   * Asks whether the user is at the location [title]; confirm and cancel answer [emitter] with true
   * and false, and cancelling the request closes the dialog.
   */
  fun confirmLocation(title: String?, emitter: io.reactivex.SingleEmitter<Boolean>) {
    // The location title is formatted into the confirmation text; a null title is passed to
    // getString as is.
    val dialog = dialogs.DialogFactory.create(
      DialogType.CONFIRMATION, null, getString(R.string.start_order_confirm_location, title))
    // Not cancellable, so the emitter is answered only by a button or by cancelling the request.
    dialog.isCancelable = false
    dialog.buttonOneListener = app.checkout3.EmitterClickListener(emitter, 4)
    dialog.buttonTwoListener = app.checkout3.EmitterClickListener(emitter, 5)
    emitter.setCancellable(app.checkout3.DialogCancelListener(dialog, 2))
    showDialog(dialog)
  }

  fun showTitle(title: String?) {
    binding.title.text = title
  }

  // ── Lifecycle ──────────────────────────────────────────────────────────────

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // A non-null saved state replaces the intent extras entirely, so after recreation only what
    // onSaveInstanceState stored is read.
    val orderId = (savedInstanceState ?: intent.extras)?.getString("order_id")
    val order = (savedInstanceState ?: intent.extras)?.getSerializable("order") as? OrderV4

    // A full order takes precedence over an id here, while onNewIntent checks the id first.
    // Example: extras holding both open the order in onCreate but select the id in onNewIntent.
    if (order != null) {
      presenter.openOrder(order)
    } else if (!orderId.isNullOrBlank()) {
      presenter.selectOrder(orderId)
    } else {
      finish()
      // Returning early skips registering the back-press callback on a screen that is already
      // finishing.
      return
    }
    onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
  }

  override fun onDestroy() {
    // getAndSet clears the reference and returns the old dialog, so the dialog is dismissed at
    // most once.
    activeDialogRef.getAndSet(null)?.dismiss()
    // clear disposes every subscription made in initViews and leaves the container reusable.
    disposables.clear()
    super.onDestroy()
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    val orderId = intent.getStringExtra("order_id")
    val order = intent.getSerializableExtra("order") as? OrderV4
    // An intent that has neither a non-blank id nor an order leaves the current bill unchanged.
    if (!orderId.isNullOrBlank()) {
      presenter.selectOrder(orderId)
    } else if (order != null) {
      presenter.openOrder(order)
    }
  }

  override fun onPause() {
    super.onPause()
    // Track pause time — resume logic decides whether to refresh
    (presenter as BillPresenterImpl).lastSavedId = System.currentTimeMillis()
  }

  override fun onResume() {
    super.onResume()
    val billPresenter = presenter as BillPresenterImpl
    // Without a stored pause time, for example on the first resume, nothing is reloaded.
    val lastSave = billPresenter.lastSavedId ?: return
    // Reloads happen only while the bill is in the MAIN state.
    if (billPresenter.stateSubject.value != BillState.MAIN) return
    val billUseCase = billPresenter.billUseCase
    // Reload when no refresh is running and the pause lasted over two minutes
    if (!billUseCase.refreshStream.blockingFirst(false) && System.currentTimeMillis() - lastSave > 120_000) {
      // The reload result is not observed; the spinner follows refreshStream.
      ViewUtils.subscribeQuietly(billUseCase.loadOrder(false))
    }
  }

  // ── Save instance state — delegated to presenter ─────────────────────
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Passes outState to the presenter; whatever the presenter writes there is what onCreate reads
    // back as "order" or "order_id" on recreation.
    presenter.restoreState(outState)
  }
}

/** The pull-to-refresh spinner in the tenant's accent colour. */
private fun ComponentStyler.styleSwipeRefresh(layout: SwipeRefreshLayout) {
  // Colours the spinner with the accent colour from the styler's config.
  layout.setColorSchemeColors(config.accentColor)
}
