/*
 * Routes events from the physical stamp award dialog through one callback class. The integer mode
 * picks the behaviour, and each instance keeps a single mode. Invoke takes an untyped value and
 * casts it to whatever that mode expects. Mode 2 runs the reward flow: it reuses or fetches a
 * nonce, turns the captured stamps into a verification token, calls rewardAward and merges the
 * reply with the award before the presenter's handlers run. Mode 4 builds or refreshes the stamp
 * grid from an Award. Modes 1, 6 and 7 toggle the overlay, buttons and loading state, and mode 0
 * starts or stops a repeating tick that feeds mode 8 to pulse the stamp target.
 */
package app.stamps

import android.content.res.ColorStateList
import android.os.Build
import android.util.TypedValue
import android.widget.Space
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.JustifyContent
import com.elnono.tenants.itsu.R
import com.dorvono.peppersdk.model.awards.Award
import android.os.VibrationEffect
import app.util.quantityField
import app.checkin.Analytics
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import com.google.android.flexbox.FlexboxLayout.LayoutParams as FlexParams
import androidx.core.view.isVisible as visible
import app.ui.binding.PhysicalStampAwardBinding
import extensions.loadImage
import award.AwardStampView

/**
 * Holds the dialog it acts on and a fixed mode, and the three invoke overloads all branch on that
 * same mode, so one instance reacts the same way to every value it receives.
 */
class StampDialogCallback(val dialog: PhysicalStampAwardDialog, val mode: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Casts the argument to the type the mode expects, so a value of the wrong type throws
     * ClassCastException. Modes 0 and 1 go to the nullable Boolean overload and modes 6 and 7 to
     * the non-null one. Any other mode, such as the 8 used by the repeating tick, pulses the stamp
     * target.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> invoke(p1 as Boolean?)
            1 -> invoke(p1 as Boolean?)
            2 -> {
                val stampsToRefresh = p1 as List<AwardStampView>

                // Pulses the whole dialog through scaleAnimator as soon as stamps are captured,
                // before the award or reward mode is checked.
                scaleAnimator(dialog.view, 500L, 1F, 0.85F, 1F).start()

                val presenter = (dialog.presenter as RewardViewModel)
                val award = presenter.awardSubject.value
                if (award != null) {
                    val rewardModeSubject = presenter.rewardModeSubject
                    val rewardMode = rewardModeSubject.value
                    if (rewardMode != null) {
                        // Burning is refused when no cards are available, while earning goes ahead
                        // whatever the count.
                        if (rewardMode != StampMode.BURN || award.available > 0) {
                            presenter.resultSubject.onNext(rewardMode)

                            Analytics.logEvent("Physical_Stamp_Captured", *arrayOf(
                                    Pair("item_id", award.id)))

                            // Read before the request, so handleSuccess gets the count from the
                            // moment of capture rather than from the updated award.
                            val availableCount = award.available

                            // Vibrates for 500 ms. VibrationEffect only exists from API 26, so
                            // older devices use the deprecated millisecond overload.
                            presenter.vibrationManager.vibrator?.let { vibrator ->
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    vibrator.vibrate(VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE))
                                } else {
                                    @Suppress("DEPRECATION")
                                    vibrator.vibrate(500L)
                                }
                            }

                            val encryptionProvider = presenter.stampEncryptionProvider
                            //Reuse the cached nonce unless fetching one failed last time, none was retrieved or it is two minutes old
                            val nonceSource = if (!encryptionProvider.failed && encryptionProvider.nonceResponse != null
                                    && System.currentTimeMillis() - encryptionProvider.lastRefreshTime < 120000L)
                                // Example: a nonce fetched 90 seconds ago without failure is
                                // reused. At 121 seconds, or after a failed fetch, nonceRequest
                                // runs instead.
                                Single.just(encryptionProvider.nonceResponse!!)
                            else
                                encryptionProvider.nonceRequest

                            // Writes every nonce back to the provider, so a freshly fetched one
                            // becomes the cache for later captures. The token is built from that
                            // nonce and the stamps on an io thread, then passed to rewardAward.
                            val rewardRequest = nonceSource.doOnSuccess { encryptionProvider.nonceResponse = it }
                                    .map { nonceResponse ->
                                        encryptionProvider.createStampsVerificationToken(nonceResponse.nonce!!, stampsToRefresh)
                                    }
                                    .subscribeOn(Schedulers.io())
                                    .flatMap { stampsVerificationToken ->
                                        presenter.rewardAward(award, rewardMode, stampsVerificationToken)
                                    }
                                    .observeOn(Schedulers.io())

                            // Waits for both the reward reply and the first award the subject
                            // emits to this subscription, then merges them with
                            // combineRewardResult. Results arrive on the main thread, bracketed by
                            // onRewardStarted and onRewardFinished. The disposable joins the
                            // presenter's disposables, and on error fetchRewards is handed to
                            // processRequestError.
                            Single.zip(rewardRequest, presenter.awardSubject.hide().firstOrError(),
                                    BiFunction { checkIn, updatedAward -> presenter.combineRewardResult(checkIn, updatedAward) })
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnSubscribe { presenter.onRewardStarted() }
                                    .doOnSuccess { presenter.onRewardSucceeded(it) }
                                    .doFinally { presenter.onRewardFinished() }
                                    .subscribe({ result ->
                                        presenter.handleSuccess(rewardMode, availableCount, result)

                                    }, { requestError ->
                                        presenter.processRequestError(requestError, presenter::fetchRewards)
                                    }).let(presenter.disposables::add)
                        }
                    }
                }
            }
            3 -> {
                val stampCount = p1 as Int
                val award = (dialog.presenter as RewardViewModel).awardSubject.value

                if (award != null) {
                    // Only records an analytics event with the award id and the stamp count;
                    // nothing on screen changes.
                    Analytics.logEvent("Physical_Stamp_Not_Enough_Points",
                            *arrayOf(Pair("award_id", award.id), Pair("count", stampCount)))
                }
            }
            4 -> {
                val award = p1 as Award

                val dialogBinding = dialog.binding as PhysicalStampAwardBinding
                val stampCount = award.available

                val string = dialog.resourceManager.getQuantityString(R.plurals.physical_stamp_dialog_available_cards, stampCount,
                        stampCount.quantityField())
                // Splits the plural sentence around the first occurrence of the count's digits, so
                // the number gets its own view. For 12 cards, "You have 12 cards" becomes the
                // prefix "You have", the count "12" and the suffix "cards".
                val startIndex = string.indexOf(stampCount.toString())
                dialogBinding.availableCardsPrefixText.text = string.substring(0, startIndex).trim()
                dialogBinding.availableCardsCountText.text = string.substring(startIndex, startIndex + stampCount.toString().length).trim()
                dialogBinding.availableCardsSuffixText.text = string.substring(startIndex + stampCount.toString().length).trim()

                dialogBinding.cardsCounterText.text = stampCount.toString()
                // Loads the stamp image only when the URL is not blank, otherwise the current
                // image stays.
                if (!award.visualisation?.imageUrl.isNullOrBlank()) {
                    dialogBinding.stampImageView.loadImage(award.visualisation?.imageUrl)
                }

                dialog.context?.let { context ->
                    val remainder = if (award.type != 4) 0 else award.points % award.stampsPerCard
                    val totalStamps = award.stampsPerCard

                    // Rebuilds the grid when the stamp count changed, when the dialog has not
                    // marked its stamps prepared, or when the remainder is 0. Otherwise the
                    // existing views are updated in place.
                    if (dialog.stampViews().size != totalStamps || !dialog.stampsPrepared || remainder == 0) {
                        //The stamps need to be recreated or have not been prepared yet - clear them out and build them again
                        (dialog.binding as PhysicalStampAwardBinding).let { dialogBinding ->
                            dialogBinding.firstStampRow.removeAllViews()
                            dialogBinding.secondStampRow.removeAllViews()

                            dialogBinding.firstStampRow.justifyContent = JustifyContent.SPACE_BETWEEN
                            dialogBinding.secondStampRow.justifyContent = JustifyContent.SPACE_BETWEEN

                            // Up to seven stamps sit in one centred row. More are split over two
                            // rows that are pulled toward each other by FLEX_END and FLEX_START,
                            // with the spacing view shown between them.
                            val shortRuns = totalStamps <= 7
                            val flexboxes = if (shortRuns) listOf(dialogBinding.firstStampRow) else listOf(dialogBinding.firstStampRow, dialogBinding.secondStampRow)

                            dialogBinding.stampSpacing.visible = !shortRuns
                            dialogBinding.firstStampRow.alignItems = if (shortRuns) AlignItems.CENTER else AlignItems.FLEX_END
                            dialogBinding.secondStampRow.alignItems = if (shortRuns) AlignItems.CENTER else AlignItems.FLEX_START

                            // Sets each stamp's share of its row width. Five stamps in one row get
                            // 0.19 each, and ten stamps over two rows get 0.75 / 10 * 2 = 0.15,
                            // with edge spacers at half that, 0.075.
                            val scale = if (shortRuns)
                                0.95F / totalStamps
                            else 0.75F / totalStamps * flexboxes.size
                            val spacerWeight = (scale / 2)

                            for (i in 0 until totalStamps) {
                                // Stamps alternate between rows, so with two rows the even indices
                                // fill the first row and the odd ones the second.
                                val box = flexboxes[i % flexboxes.size]

                                // A half-weight spacer before the second row's first stamp shifts
                                // that row sideways against the first.
                                if (i == 1 && !shortRuns)
                                    box.addView(Space(context), FlexParams(0, 0).apply {
                                        flexBasisPercent = spacerWeight
                                        flexGrow = 0.5F
                                    })

                                val stampParams = FlexParams(0, 0).apply {
                                    flexBasisPercent = scale
                                    // Caps each stamp at 64 dp, converted to pixels for this
                                    // screen.
                                    maxWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64F, context.resources.displayMetrics).toInt()
                                }
                                box.addView(AwardStampView(context, 0).apply {
                                    imageTintList = ColorStateList.valueOf(dialog.uiDecorator.palette.accentColor)
                                    stampColor = dialog.uiDecorator.palette.accentColor

                                    showStamp(award, i < remainder)
                                }, stampParams)

                                // Adds a spacer after every stamp. In a single row, the spacers
                                // between stamps grow equally. With two rows, index totalStamps -
                                // 2 gets a half-weight trailing spacer; for ten stamps that is
                                // index 8, the first row's last stamp, which balances the second
                                // row's leading spacer. The last stamp's spacer stays zero-sized.
                                box.addView(Space(context), FlexParams(0, 0).apply {
                                    when {
                                        shortRuns && i < totalStamps - 1 -> flexGrow = 1F
                                        !shortRuns && i == totalStamps - 2 -> {
                                            flexBasisPercent = spacerWeight
                                            flexGrow = 0.5F
                                        }
                                        !shortRuns && i < totalStamps - 1 -> flexGrow = 1F
                                    }
                                })
                            }
                        }
                    } else {
                        val stampViews = dialog.stampViews()
                        stampViews.forEachIndexed { index, view ->
                            view.showStamp(award, index < remainder)
                        }
                        // Refreshes the fill state of the existing views and animates only those
                        // not yet shown as stamped.
                        dialog.animateStamps(stampViews.filter { !it.isStampShown })
                    }
                }
            }
            5 -> {
                val mode = p1 as StampMode
                dialog.switchMode(mode, true)
            }
            6 -> invoke(p1 as Boolean)
            7 -> invoke(p1 as Boolean)
            else -> {
                // The value is only cast, so every tick, whatever its number, pulses the stamp
                // target view through scaleAnimator.
                p1 as Long

                scaleAnimator(dialog.dialogBinding.stampTargetView, 500L, 1F, 1.3F, 1F).start()
            }
        }
    }

    /**
     * Mode 6 sets the visibility of the mode switch and the card counter, and any other mode
     * reaching here, such as 7, toggles the loading state.
     */
    fun invoke(value: Boolean) {
        when (mode) {
            6 -> {
                val dialogBinding = dialog.binding as PhysicalStampAwardBinding
                // Whatever the value, the switch button stays hidden in HELP mode and the counter
                // shows only in EARN mode. The tags keep the requested value either way.
                dialogBinding.switchModeButtonIv.visible = dialog.currentMode != StampMode.HELP && value
                dialogBinding.cardsCounterContainer.visible = dialog.currentMode == StampMode.EARN && value
                dialogBinding.switchModeButtonIv.tag = value
                dialogBinding.cardsCounterContainer.tag = value
            }
            else -> {
                // While loading, the progress bar shows, the mode switch and secondary button are
                // disabled, the stamp image fades to 60% over 300 ms and the overlay is reset with
                // no text. Ending loading undoes all of these except the overlay.
                dialog.isLoading = value
                val dialogBinding = dialog.binding as PhysicalStampAwardBinding
                dialogBinding.progressBar.visible = value
                dialogBinding.switchModeButtonIv.isEnabled = !value
                dialogBinding.secondaryButton.isEnabled = !value
                dialogBinding.stampImageView.animate().alpha(if (value) 0.6F else 1.0F).setDuration(300L).start()
                if (value) {
                    dialog.showStampOverlay(null, null, true)
                }
            }
        }
    }

    /**
     * The value is asserted non-null in both branches, so a null from the caller throws.
     */
    fun invoke(cameraResult: Boolean?) {
        when (mode) {
            0 -> {
                if (cameraResult!!) {
                    // Ticks at once and then every 1.5 s on the io scheduler, handing each tick on
                    // the main thread to a new mode-8 callback; errors are ignored. The
                    // subscription is kept on the dialog so a false value can stop it, and it is
                    // also added to the dialog's disposables.
                    val subscription = Observable.interval(0L, 1500L, TimeUnit.MILLISECONDS, Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ StampDialogCallback(dialog, 8)(it) }, { })
                    dialog.autoHideSubscription = subscription

                    dialog.disposables.add(subscription)
                } else {
                    dialog.autoHideSubscription?.dispose()
                    dialog.autoHideSubscription = null
                }
            }
            else -> {
                val scanSuccess = cameraResult!!

                // A successful scan shows the stamp prompt in the overlay, otherwise the overlay
                // appears without text.
                if (scanSuccess) {
                    dialog.showStampOverlay(dialog.getString(R.string.physical_stamp_dialog_stamp_prompt), null, true)
                } else
                    dialog.showStampOverlay(null, null, true)
            }
        }
    }
}

/** The dialog's subscription and detection callbacks, under the name the dialog creates them by. */
typealias CarouselCallback = StampDialogCallback
