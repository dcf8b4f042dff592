/*
 * Shows an award in a dialog whose one set of views is redrawn for three screens: main details,
 * terms and conditions, and donation confirmation. onCreate pushes the award from the arguments
 * into presenter.awardSubject. initViews combines that subject with presenter.navigationSubject
 * and rebuilds the views for the current screen on every emission, while presenter.progressSubject
 * swaps the content for a progress bar. The confirmation screen reads its causes from
 * presenter.dismissSubject, so that subject must hold a list before the screen is emitted. Button
 * listeners are built with this fragment and a numeric code, and donate sends the redemption
 * request for a chosen cause.
 */
package app.award

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import app.checkin.OfflineCheckInHelper
import app.actions.ArgSwitchMapper
import app.base.MvpView
import app.checkin.MarkdownRenderer
import app.checkin.ScreenBrightnessController
import app.checkin.TenantConfig
import app.checkout2.MultiClickListener
import app.di.RxFunctionAdapter
import app.handlers.SharedRxFunctions
import app.locations.MenuStateCombiners
import app.signup.ActionCallback
import app.ui.binding.RewardDetailsBinding
import app.view.ToggleDelegate
import app.award.AwardClickListener as RewardDetailsClickListener
import app.rewards.RewardDetailsCompanion
import com.elnono.tenants.itsu.R
import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.causes.Cause
import io.reactivex.Observable
import javax.inject.Inject
import utils.subscribeCompletable
import utils.subscribeFor
import androidx.core.view.isVisible

class RewardDetailsDialogFragment :
    HiltBaseAwardFragment<AwardView, AwardPresenter, RewardDetailsBinding>(), AwardView {

    val self: RewardDetailsDialogFragment = this

    @Inject
    lateinit var offlineCheckInHelper: OfflineCheckInHelper

    @Inject
    lateinit var configDataManager: TenantConfig

    @Inject
    lateinit var brightnessManager: ScreenBrightnessController

    @Inject
    lateinit var markdownFormatter: MarkdownRenderer

    val isFirstEntry by ToggleDelegate(true)

    override fun getBindingInflater() = RewardDetailsBindingInflater
    override fun getScreenName(): String = "RewardDetailsDialogFragment"

    override fun getPresenterConfig(): MvpView = self

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is used only when there are no arguments. A missing or non-Award value
        // closes the dialog without showing anything. The state-loss variant of dismiss is used so
        // that a dismissal after state has been saved does not throw.
        val args = arguments ?: savedInstanceState
        val award = args?.let { it.getSerializable("award") } as? Award
        if (award != null) {
            presenter.awardSubject.onNext(award)
        } else {
            dismissAllowingStateLoss()
        }
    }

    override fun initViews() {
        with(binding) {
            uiDecorator.styleSecondaryText(titleTv)
            uiDecorator.styleTextView(descriptionTv)
            uiDecorator.styleTextView(externalLoyaltyMemberNumberTv)
            uiDecorator.styleLinkText(termsBtn)
            uiDecorator.stylePrimaryButton(firstBtn)
            uiDecorator.stylePrimaryButton(secondBtn)


            // Makes links in descriptionTv respond to taps, including links in the terms rendered
            // into it on the terms screen.
            descriptionTv.movementMethod = LinkMovementMethod.getInstance()

            // combineLatest emits nothing until both subjects have a value, then re-renders on
            // each change of either, so every navigation step replays the current award. Each
            // branch sets the visibility of the views it uses, because the views keep whatever the
            // previous screen left on them.
            disposables.add(Observable.combineLatest(
                presenter.awardSubject, presenter.navigationSubject,
                ArgSwitchMapper(MenuStateCombiners.AWARD_SCREEN_PAIR, 6) as io.reactivex.functions.BiFunction<Award, RewardDetailsScreen, Pair<Award, RewardDetailsScreen>>
            ).subscribeFor({ (award, screen) ->
                if (isFirstEntry != true) {
                    val transition = TransitionSet().setDuration(300L)
                        .addTransition(Fade(Fade.IN)).addTransition(Fade(Fade.OUT))
                    TransitionManager.beginDelayedTransition(contentRoot, transition)
                }

                when (screen) {
                    RewardDetailsScreen.MAIN -> {
                        // account may be null. In that case isNullOrBlank is true, so the member
                        // number row is hidden, even though its text is still assigned.
                        val account = presenter.lazyState.value
                        titleTv.text = award.title
                        titleTv.isVisible = !titleTv.text.isNullOrBlank()
                        descriptionTv.isVisible = !award.visualisation?.description.isNullOrBlank()
                        externalLoyaltyMemberNumberTv.isVisible = !account?.externalLoyaltyMemberNumber.isNullOrBlank()
                        externalLoyaltyMemberNumberTv.text =
                            getString(R.string.external_loyalty_title) + " " + account?.externalLoyaltyMemberNumber
                        descriptionTv.text = award.visualisation?.description
                        // When terms are unavailable, the listener is cleared so that a handler
                        // left by an earlier render cannot fire on the hidden view.
                        if (award.isTermsAvailable) {
                            termsBtn.isVisible = true
                            termsBtn.text = getString(R.string.dialog_reward_details_tc_btn)
                            termsBtn.setOnClickListener(RewardDetailsClickListener(this@RewardDetailsDialogFragment, 0))
                        } else {
                            termsBtn.isVisible = false
                            termsBtn.setOnClickListener(null)
                        }
                        // When offline check-in is enabled, the QR code is generated again on
                        // every MAIN render. Otherwise the bitmap is released as well as hidden.
                        if (configDataManager.isOfflineCheckinEnabled) {
                            qrCodeIv.isVisible = true
                            qrCodeIv.setImageBitmap(offlineCheckInHelper.createQrCode())
                        } else {
                            qrCodeIv.isVisible = false
                            qrCodeIv.setImageBitmap(null)
                        }
                        // On MAIN, only firstBtn can show, and it shows only when the award can be
                        // donated. secondBtn is used only by the confirmation screen.
                        secondBtn.isVisible = false
                        if (award.isDonatable) {
                            firstBtn.isVisible = true
                            firstBtn.text = getString(R.string.dialog_reward_details_donate_btn)
                            firstBtn.setOnClickListener(RewardDetailsClickListener(this@RewardDetailsDialogFragment, 1))
                        } else {
                            firstBtn.isVisible = false
                            firstBtn.setOnClickListener(null)
                        }
                    }
                    RewardDetailsScreen.TERMS_AND_CONDITIONS -> {
                        titleTv.isVisible = true
                        titleTv.text = getString(R.string.dialog_reward_details_tc_title)
                        descriptionTv.isVisible = true
                        // The terms are rendered as markdown into the same description view that
                        // the main screen uses.
                        descriptionTv.text = markdownFormatter.render(award.terms)

                        firstBtn.text = getString(R.string.dialog_reward_details_tc_ok_btn)
                        firstBtn.isVisible = true
                        secondBtn.isVisible = false
                        termsBtn.isVisible = false
                        qrCodeIv.isVisible = false
                        firstBtn.setOnClickListener(RewardDetailsClickListener(this@RewardDetailsDialogFragment, 3))
                    }
                    RewardDetailsScreen.DONATE_CONFIRMATION -> {
                        // Only the first cause in the list is shown. If the list is null or empty,
                        // this branch changes nothing, so the views stay as the previous screen
                        // set them.
                        val cause = (presenter.dismissSubject.value as List<Cause>?)?.getOrNull(0)
                        if (cause != null) {
                            titleTv.isVisible = true
                            titleTv.text = cause.title

                            descriptionTv.isVisible = true
                            descriptionTv.text = cause.description

                            firstBtn.isVisible = true
                            firstBtn.text =
                                getString(R.string.dialog_reward_details_donate_ok_btn)
                            secondBtn.isVisible = true
                            secondBtn.text =
                                getString(R.string.dialog_reward_details_donate_cancel_btn)
                            termsBtn.isVisible = false
                            qrCodeIv.isVisible = false
                            // The OK button's listener receives the cause itself, and the cancel
                            // button's listener uses code 2.
                            firstBtn.setOnClickListener(MultiClickListener(this@RewardDetailsDialogFragment, 14, cause))
                            secondBtn.setOnClickListener(RewardDetailsClickListener(this@RewardDetailsDialogFragment, 2))
                        }
                    }
                }
            }, SharedRxFunctions.AWARD_ERROR))

            // Each loading value is held back by the delay that PROGRESS_DELAY returns for it
            // before it is applied. True hides the content and shows the bar; false does the
            // reverse.
            disposables.add(presenter.progressSubject
                .delay { isLoading: Boolean -> SharedRxFunctions.PROGRESS_DELAY(isLoading) }
                .subscribeFor({ isLoading ->
                    contentRoot.isVisible = !isLoading
                    progressBar.isVisible = isLoading
                }, SharedRxFunctions.PROGRESS_ERROR))

            // This runs once per initViews call, and only under the same offline check-in flag
            // that controls the QR code.
            if (configDataManager.isOfflineCheckinEnabled) {
                disposables.add(
                    io.reactivex.Completable.fromAction(ActionCallback(21, brightnessManager))
                        .subscribeCompletable()
                )
            }
        }
    }

    /**
     * The donation confirmation's OK: redeems the shown award for the cause (the cause's id in the
     * request body), under the dialog's progress; the outcome is handled as a redemption's.
     */
    fun donate(cause: Cause) {
        // The method does nothing if no award has been emitted yet.
        val award = presenter.awardSubject.value ?: return
        val sdkHelper = presenter.sdkHelper
        val request = sdkHelper.pepperSdk.getService(api.AwardService::class.java)
            .redeem(award.id, mapOf("causeId" to cause.id))
            .compose(transformers.ApiTransformers.RESPONSE)
            .compose(app.checkout.ErrorHandler.createRetryTransformer(sdkHelper.errorMapper))
            .compose(app.checkout.ErrorHandler.createSingle(null))
            .map(RxFunctionAdapter(app.stamps.StampActionFunction.REDEMPTION_MAPPER, 0))
            .compose(ActionCallback(4, presenter.progressSubject))
        // The subscription is kept in the presenter's disposables, not the fragment's. Success is
        // routed to AwardRedeemCallbacks index 0 and errors to index 1.
        presenter.disposables.add(request.subscribe(
            ActionCallback(AwardRedeemCallbacks(presenter, 0), 15),
            ActionCallback(AwardRedeemCallbacks(presenter, 1), 16)))
    }

    companion object : RewardDetailsCompanion() {
        /** The companion under the name Java callers read. */
        @JvmField
        val COMPANION: RewardDetailsCompanion = this
    }
}
