/*
 * Shows a full-screen dialog for one award, read from the "award" argument, and switches its
 * layout between earn, burn and help views. onCreate pushes the award into the presenter's
 * awardSubject and registers the presenter, or it dismisses the dialog when the argument is
 * missing. initViews styles the views through uiDecorator and attaches CarouselCallback handlers,
 * numbered 0 to 7, to the presenter's subjects and the stamp detector. switchMode either runs a
 * circular-reveal animation whose listener completes the switch, or it rearranges visibility at
 * once and records currentMode. Stamp views are gathered from two rows and released one per 175 ms
 * tick after preparation. Releasables and compositeDisposable are released in onDestroyView.
 */
package app.stamps

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.util.TypedValue
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.elnono.tenants.itsu.R
import com.dorvono.peppersdk.model.awards.Award
import app.view.StarDrawable
import app.ui.ModeTransitionRunnable
import app.callbacks.ViewActionLambda
import app.account.AccountDialogClickListener
import app.checkout.FontCache
import app.locations.MenuStateCombiners
import utils.ViewUtils
import app.base.BaseDialogFragment
import app.base.MvpView
import app.actions.ArgSwitchMapper
import award.AwardStampView
import app.lifecycle.Releasable
import app.animation.ModeSwitchAnimatorListener
import app.ui.binding.PhysicalStampAwardBinding
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import androidx.core.view.children
import androidx.core.view.isVisible

/**
 * Full-screen dialog for a physical stamp award that switches between earn, burn and help modes.
 */
class PhysicalStampAwardDialog : HiltBaseFragment<ViewState, RewardViewModel, PhysicalStampAwardBinding>(),
    ViewState {

    var initialized = false

    /**
     * Set on the first earn layout, so the wait for stamp preparation runs only once for each
     * dialog instance.
     */
    var stampsPrepared = false

    /**
     * The mode that switchMode last laid out. It stays null until the first switch, and that first
     * switch skips the reveal animation.
     */
    var currentMode: ClickListener? = null

    /**
     * Backing field of autoHideSubscription.
     */
    var actionDisposable: Disposable? = null

    /**
     * Pending timer that hides the stamp overlay text. showStampOverlay disposes it on every call,
     * so only the newest timer can fire.
     */
    var hideTimer: Disposable? = null

    /**
     * Released item by item in onDestroyView. particleSystems is this same list object, so items
     * added under either name are released.
     */
    val cleanups = arrayListOf<Releasable>()

    /** The app's navigator, which the dialog's Hilt base injects. */
    @JvmField var navigator: navigation.AppNavigator? = null

    /** The same list under the name the burn animation keeps its particle bursts by. */
    @JvmField val particleSystems = cleanups
    /**
     * Disposed in onDestroyView after the cleanups run. The subscriptions made in this class go
     * into disposables, not into this container.
     */
    val compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    override fun getBindingInflater() = BindingInflaters.PHYSICAL_STAMP_AWARD

    override fun getScreenName(): String = "PhysicalStampAwardDialog"

    override val heightPx: Int get() = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // The safe cast sends a missing value, or a value that is not an Award, to the dismiss
        // branch.
        val award = arguments?.getSerializable("award") as? Award
        if (award != null) {
            presenter.awardSubject.onNext(award)
            presenter.register()
        } else {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base onDestroyView and releases every collected Releasable before
        // disposing compositeDisposable.
        for (cleanup in cleanups) {
            cleanup.release()
        }
        compositeDisposable.dispose()
    }

    override fun getPresenterConfig(): MvpView = this

    /** The binding, under the name the stamp callbacks read it by. */
    val dialogBinding: PhysicalStampAwardBinding
        get() = binding

    /** The binding, under the call the burst callback reads it by. */
    fun binding(): PhysicalStampAwardBinding = binding

    /** The burst's particle image: the star that the burn burst also uses. */
    fun particleDrawable(): StarDrawable = createStarDrawable()

    /** True while a reward request runs; set by the loading callback. */
    var isLoading = false

    /** The stamp pulse timer, under the name the camera callback keeps it by. */
    var autoHideSubscription: Disposable?
        get() = actionDisposable
        set(value) {
            actionDisposable = value
        }

    /** The stamp views of both rows, under the name the stamp callbacks call it by. */
    fun stampViews(): ArrayList<AwardStampView> = collectStampViews()

    /** Animates the given stamps in turn, as soon as each is prepared. */
    fun animateStamps(stamps: List<AwardStampView>) = awaitStampPreparations(ArrayList(stamps))

    /** The presenter, for the dialog's click listeners. */
    val rewardPresenter: RewardViewModel
        get() = presenter

    override fun initViews() {
        // Clears the root background and sizes the root to the full screen width, with a height of
        // -1, which equals MATCH_PARENT.
        binding.dialogRoot.background = null
        val layoutParams = binding.dialogRoot.layoutParams
        layoutParams.width = resources.displayMetrics.widthPixels
        layoutParams.height = -1
        uiDecorator.applyBackground(binding.backgroundView, true)
        uiDecorator.styleTitle(binding.promptText)
        uiDecorator.styleSurface(binding.contentPanel)
        binding.switchModeButtonIv.setBackgroundColor(uiDecorator.palette.accentColor)
        binding.switchModeButtonIv.imageTintList = ColorStateList.valueOf(uiDecorator.palette.onAccentColor)
        val shapeAppearanceModel = binding.switchModeButtonIv.shapeAppearanceModel
        val builder = shapeAppearanceModel.toBuilder()
        // Squares all corners and then rounds only the top-left one to 33 dp, so the switch button
        // has a single curved corner.
        builder.setAllCornerSizes(0.0f)
        builder.setTopLeftCornerSize(ViewUtils.dpToPx(33.0f, resources))
        binding.switchModeButtonIv.shapeAppearanceModel = builder.build()
        binding.screenChangeModeIv.setBackgroundColor(uiDecorator.palette.accentColor)
        binding.screenChangeModeIv.imageTintList = ColorStateList.valueOf(uiDecorator.palette.onAccentColor)
        val valueOf = ColorStateList.valueOf(uiDecorator.palette.accentColor)
        binding.helpBtn.imageTintList = valueOf
        binding.overlayIcon.setColorFilter(uiDecorator.palette.textColor)
        binding.screenChangeOverlay.setBackgroundColor(uiDecorator.palette.accentColor)
        binding.stampOverlayText.setTextColor(uiDecorator.palette.textColor)
        binding.stampOverlayText.backgroundTintList = ColorStateList.valueOf(uiDecorator.palette.surfaceColor)
        uiDecorator.styleTitle(binding.helpTitle)
        binding.helpText1.setTextColor(uiDecorator.palette.textColor)
        binding.helpText2.setTextColor(uiDecorator.palette.textColor)
        binding.helpText3.setTextColor(uiDecorator.palette.textColor)
        uiDecorator.styleButton(binding.helpOkBtn)
        // Gives the ticker a digits-only character list, as stampsTicker gets below.
        binding.cardsCounterTicker.setCharacterLists(*arrayOf("0123456789"))
        binding.cardsCounterContainer.setCardBackgroundColor(uiDecorator.palette.onAccentColor)
        binding.cardsCounterTicker.setTextColor(uiDecorator.palette.accentColor)
        binding.cardsCounterTicker.setTypeface(FontCache.getCustomFont(requireContext()))
        binding.stampsTicker.setCharacterLists(*arrayOf("0123456789"))
        binding.stampsTickerLabel.setTextColor(uiDecorator.palette.textColor)
        binding.stampsTickerCaption.setTextColor(uiDecorator.palette.textColor)
        binding.stampsTicker.setTextColor(uiDecorator.palette.textColor)
        // Each presenter stream gets its own CarouselCallback index and its own error handler. All
        // the subscriptions are held in disposables, so they end with the base class's disposal.
        val disposable = ViewUtils.subscribeWithHandlers(presenter.awardSubject, CarouselCallback(this, 4), ValueAdjustment.AWARD_ERROR_HANDLER)
        disposables.add(disposable)
        val disposable2 = ViewUtils.subscribeWithHandlers(presenter.rewardModeSubject, CarouselCallback(this, 5), ValueAdjustment.MODE_ERROR_HANDLER)
        disposables.add(disposable2)
        val disposable3 = ViewUtils.subscribeWithHandlers(presenter.awardStream, CarouselCallback(this, 6), ValueAdjustment.STATE_ERROR_HANDLER)
        disposables.add(disposable3)
        val disposable4 = ViewUtils.subscribeWithHandlers(presenter.eventSubject, CarouselCallback(this, 7), ValueAdjustment.EVENT_ERROR_HANDLER)
        disposables.add(disposable4)
        val loadingSubject = presenter.loadingSubject
        // distinctUntilChanged drops repeated loading values, so callback 0 runs only when the
        // state changes. For example, true, true, false reaches it as true, then false.
        val disposable5 = ViewUtils.subscribeWithHandlers(loadingSubject.distinctUntilChanged(), CarouselCallback(this, 0), ValueAdjustment.LOADING_ERROR_HANDLER)
        disposables.add(disposable5)
        // Debounce emits a processing value only after 300 ms with no newer value. RxJava's
        // debounce emits on the computation scheduler by default, so observeOn moves delivery to
        // the main thread before callback 1 touches views.
        val disposable6 = ViewUtils.subscribeWithHandlers(presenter.processingSubject.debounce(300L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), CarouselCallback(this, 1), ValueAdjustment.PROCESSING_ERROR_HANDLER)
        disposables.add(disposable6)
        // The click listeners are EmitterHolder instances told apart by index 0 to 4: root, switch
        // button, help, help OK and close.
        binding.dialogRoot.setOnClickListener(EmitterHolder(this, 0))
        binding.switchModeButtonIv.setOnClickListener(EmitterHolder(this, 1))

        // Callback 2 receives the stamp detector's detections, and callback 3 receives its
        // not-enough-points signal.
        val cardActionDetectionCallback = CarouselCallback(this, 2)
        val stampDetectorView = binding.stampDetector
        stampDetectorView.setDetectionCallback(cardActionDetectionCallback)
        stampDetectorView.setNotEnoughPointsCallback(CarouselCallback(this, 3))

        binding.helpBtn.setOnClickListener(EmitterHolder(this, 2))
        binding.helpOkBtn.setOnClickListener(EmitterHolder(this, 3))
        val listener = EmitterHolder(this, 4)
        binding.closeButton.setOnClickListener(listener)
        val listener2 = AccountDialogClickListener(1)
        binding.dialogCard.setOnClickListener(listener2)
    }

    fun awaitStampPreparations(list: ArrayList<AwardStampView>) {
        // The preparation Completables run one after another in list order. andThen emits the
        // stamps only once every preparation has completed, so a preparation that never completes
        // holds back all the stamps.
        val callbacks = list.map { it.preparationsCompleteCallback }
        val stampsReady = io.reactivex.Completable.concat(callbacks).andThen(Observable.fromIterable(list))
        // Ticks start at subscription, not when the stamps are ready, and zip buffers them. If
        // preparation takes 400 ms, the ticks at 0, 175 and 350 ms are waiting, so the first three
        // stamps are emitted together and the rest follow every 175 ms.
        val timer = Observable.interval(0L, 175L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation())
        val combiner = MenuStateCombiners.ID_PASS_THROUGH
        val mapper = ArgSwitchMapper(combiner, 2)
        val disposable = ViewUtils.subscribeWith(Observable.zip(stampsReady, timer, mapper), ValueAdjustment.PREPARATION_ERROR_HANDLER)
        disposables.add(disposable)
    }

    fun createStarDrawable(): StarDrawable {
        val drawable = resourceManager.getDrawable(R.drawable.ic_star)
        // mutate gives this drawable its own state, so the size and color filter set below leave
        // other users of ic_star unchanged.
        val mutate = drawable!!.mutate()
        val starDrawable = StarDrawable(mutate)
        // Unit 1 is COMPLEX_UNIT_DIP, so 16 dp is turned into pixels; at density 2.0 the star is
        // 32 by 32 px.
        starDrawable.iconWidth = TypedValue.applyDimension(
            1, 16.0f, resources.displayMetrics
        ).toInt()
        starDrawable.iconHeight = starDrawable.iconWidth
        starDrawable.invalidateSelf()
        // SRC_IN keeps the star's shape and fills it with the parsed color.
        starDrawable.setColorFilter(
            PorterDuffColorFilter(
            Color.parseColor(
            "#AAFFC926"
        ), PorterDuff.Mode.SRC_IN
        )
        )
        return starDrawable
    }

    fun collectStampViews(): ArrayList<AwardStampView> {
        // Only AwardStampView children are kept, and other views in the rows are skipped. Row
        // one's stamps are passed to combineLists first.
        val lineOneViews = binding.stampsLine1.children
        val lineOneStamps = arrayListOf<AwardStampView>()
        for (element in lineOneViews) {
            if (element is AwardStampView) {
                lineOneStamps.add(element)
            }
        }
        val lineTwoViews = binding.stampsLine2.children
        val lineTwoStamps = arrayListOf<AwardStampView>()
        for (element in lineTwoViews) {
            if (element is AwardStampView) {
                lineTwoStamps.add(element)
            }
        }
        return ViewUtils.combineLists(lineOneStamps, lineTwoStamps)
    }

    fun showStampOverlay(str: String?, j: Long?, z: Boolean) {
        // Cancels any pending hide first, so every call stops an earlier timed hide, including a
        // call that changes nothing else.
        val disposable = hideTimer
        disposable?.dispose()
        if (str != null) {
            // If the same text is already visible, nothing is redrawn and no new timer starts.
            // Because the old timer was just disposed, the text then stays shown.
            if (!binding.stampOverlayText.isVisible || binding.stampOverlayText.text != str) {
                // When z is true, the change is animated by a 400 ms AutoTransition on the
                // overlay's parent.
                if (z) {
                    val parent = binding.stampOverlayText.parent
                    TransitionManager.beginDelayedTransition(parent as ViewGroup, AutoTransition().setDuration(400L))
                }
                binding.stampOverlayText.text = str
                binding.stampOverlayText.isVisible = true
                // A null delay leaves the text shown. Otherwise a ViewActionLambda carrying the
                // same z runs after j milliseconds.
                if (j != null) {
                    val timer = io.reactivex.Completable.timer(j, TimeUnit.MILLISECONDS)

                    val hideAction = ViewActionLambda(this, z, 1)
                    val timerDisposable = ViewUtils.subscribeCompletion(timer, hideAction)

                    hideTimer = timerDisposable
                    disposables.add(timerDisposable)
                }
            }
        } else if (binding.stampOverlayText.isVisible) {
            if (z) {
                val parent = binding.stampOverlayText.parent
                TransitionManager.beginDelayedTransition(parent as ViewGroup)
            }
            binding.stampOverlayText.isVisible = false
        }
    }

    fun switchMode(clickListener: ClickListener, z: Boolean) {
        // On the first switch, when currentMode is null, or when z is false, the animation is
        // skipped and the layout below is applied at once.
        if (currentMode != null && z) {
            // 0 is View.VISIBLE, so the reveal overlay is shown before its animation starts.
            binding.screenChangeOverlay.visibility = 0
            val previousMode = currentMode
            val earn = ClickListener.EARN

            // Only earn to burn or burn to earn plays a gift-and-coin animation. Any switch that
            // involves another mode hides that icon.
            if (previousMode == earn && clickListener == ClickListener.BURN) {
                binding.screenChangeModeIv.isVisible = true
                binding.screenChangeModeIv.setImageResource(R.drawable.gift_to_coin_animation)
                val drawable = binding.screenChangeModeIv.drawable
                (drawable as Animatable).start()
            } else if (previousMode == ClickListener.BURN && clickListener == earn) {
                binding.screenChangeModeIv.isVisible = true
                binding.screenChangeModeIv.setImageResource(R.drawable.gift_to_coin_animation_reverse)
                val drawable = binding.screenChangeModeIv.drawable
                (drawable as Animatable).start()
            } else {
                binding.screenChangeModeIv.isVisible = false
            }

            val modeBeforeSwitch = this.currentMode

            val modeTransitionRunnable = ModeTransitionRunnable(
                this,
                modeBeforeSwitch,
                clickListener,
                5
            )

            val help = ClickListener.HELP
            val centerX: Int
            val centerY: Int
            // The reveal starts at the help button's center when entering HELP and at the OK
            // button's center when leaving HELP. Otherwise it starts at the overlay's bottom-right
            // corner.
            if (clickListener == help) {
                centerX = binding.helpBtn.left + (binding.helpBtn.width / 2)
                centerY = binding.helpBtn.top + (binding.helpBtn.height / 2)
            } else if (modeBeforeSwitch == help) {
                centerX = binding.helpOkBtn.left + (binding.helpOkBtn.width / 2)
                centerY = binding.helpOkBtn.top + (binding.helpOkBtn.height / 2)
            } else {
                centerX = binding.screenChangeOverlay.width
                centerY = binding.screenChangeOverlay.height
            }

            val overlay: FrameLayout = binding.screenChangeOverlay

            // The end radius is the overlay's diagonal, so a reveal from any point inside covers
            // the whole overlay; for 1080 by 1920 px it is about 2203 px.
            val animator = android.view.ViewAnimationUtils.createCircularReveal(overlay, centerX, centerY, 0f, Math.hypot(overlay.width.toDouble(), overlay.height.toDouble()).toFloat())

            // The listener receives the target mode and the transition runnable. This branch
            // returns without setting currentMode.
            val animatorListener = ModeSwitchAnimatorListener(this, clickListener, modeTransitionRunnable)

            animator.addListener(animatorListener)

            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.duration = 300L
            animator.start()
            return
        }

        // ChangeBounds animates the visibility changes made by the when block below, when the
        // fragment still has a view.
        val view = view
        if (view != null) {
            val transition = ChangeBounds()
            TransitionManager.beginDelayedTransition(view as ViewGroup, transition)
        }

        // Branches on ordinal: 0 shows the earn prompt and stamps, 1 shows the burn prompt and
        // cards, and 2 shows the help panel. Any other ordinal changes no view but still sets
        // currentMode.
        when (clickListener.ordinal) {
            0 -> {
                binding.promptText.text = getString(R.string.physical_stamp_dialog_earn_stamp_prompt)
                binding.switchModeButtonIv.setImageDrawable(resourceManager.getDrawable(R.drawable.ic_gift))
                binding.stampsContentView.isVisible = true
                // The counter and switch button appear only when their tag is Boolean true, and a
                // null or other tag hides them.
                binding.cardsCounterContainer.isVisible = binding.cardsCounterContainer.tag == true
                binding.switchModeButtonIv.isVisible = binding.switchModeButtonIv.tag == true
                binding.stampsContainer.isVisible = true
                binding.cardsContainer.isVisible = false
                binding.helpContainer.isVisible = false
                binding.helpBtn.isVisible = true
                // Stamp preparation is awaited only on the first earn layout.
                if (!stampsPrepared) {
                    stampsPrepared = true
                    val stampViews = collectStampViews()
                    awaitStampPreparations(stampViews)
                }
            }
            1 -> {
                binding.promptText.text = getString(R.string.physical_stamp_dialog_burn_stamp_prompt)
                binding.switchModeButtonIv.setImageDrawable(resourceManager.getDrawable(R.drawable.ic_coin))
                binding.stampsContentView.isVisible = true
                binding.cardsCounterContainer.isVisible = false
                // In burn mode the counter is always hidden, while the switch button still follows
                // its tag.
                binding.switchModeButtonIv.isVisible = binding.switchModeButtonIv.tag == true
                binding.stampsContainer.isVisible = false
                binding.cardsContainer.isVisible = true
                binding.helpContainer.isVisible = false
                binding.helpBtn.isVisible = true
            }
            2 -> {
                binding.stampsContentView.isVisible = false
                binding.cardsCounterContainer.isVisible = false
                binding.switchModeButtonIv.isVisible = false
                binding.stampsContainer.isVisible = false
                binding.cardsContainer.isVisible = false
                binding.helpContainer.isVisible = true
                binding.helpBtn.isVisible = false
            }
        }
        this.currentMode = clickListener
    }

    companion object {
        /** The class marker ArgSwitchMapper reads. */
        @JvmField
        val FLAGS = 0

        /** The same marker under the name the burn animation reads. */
        @JvmField
        val ZERO = 0

        /** The same marker under the name the award click listener reads. */
        @JvmField
        val DEFAULT_STYLE = 0

        /** The dialog's binding, as the animation listeners read it. */
        @JvmStatic
        fun bindingOf(dialog: PhysicalStampAwardDialog): PhysicalStampAwardBinding = dialog.binding
    }
}
