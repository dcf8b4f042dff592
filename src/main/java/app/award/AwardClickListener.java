/*
 * Handles the taps of the reward details dialog, with one listener instance per control chosen by
 * clickAction. Each tap reads the award that the AwardPresenter holds in awardSubject and acts
 * through the presenter's subjects. Terms and back taps push a RewardDetailsScreen onto
 * navigationSubject. A redeem tap starts a server redemption whose subscription joins the
 * presenter's disposables, and any other action dismisses the dialog.
 */
package app.award;

import android.view.View;

import com.dorvono.peppersdk.model.awards.Award;

import api.AwardService;

import app.checkin.Analytics;

import app.checkout.ErrorHandler;

import app.di.RxFunctionAdapter;


import app.pepper.support.PepperRepository;

import app.rewards.RewardDetailsCompanion;

import app.signup.ActionCallback;

import app.stamps.StampActionFunction;

import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

import io.reactivex.subjects.BehaviorSubject;

import transformers.ApiTransformers;
import kotlin.Pair;

public final class AwardClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 is terms, 1 is redeem, 2 and 3 both go back to MAIN, and
     * every other value, negative ones included, dismisses the dialog.
     */
    public final int clickAction;
    public final RewardDetailsDialogFragment fragment;
    public AwardClickListener(RewardDetailsDialogFragment fragment, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = fragment;
    }
    @Override public final void onClick(View view) {
        switch (clickAction) {
            case 0: {
                RewardDetailsCompanion companion = RewardDetailsDialogFragment.Companion;
                AwardPresenter presenter = (AwardPresenter) fragment.getPresenter();
                // awardSubject has no default value, so getValue returns null until an award has
                // been emitted, and a tap before then does nothing.
                Award award = (Award) presenter.awardSubject.getValue();
                if (award != null && award.hasTerms()) {
                    Pair[] params = new Pair[1];
                    String perkId = award.getPerkId();
                    params[0] = new Pair("perkId", perkId);
                    // The event carries one parameter, the award's perk id, and is logged only
                    // when the terms screen is about to be pushed.
                    Analytics.logEvent("Award_Terms_Tapped", params);
                    RewardDetailsScreen screen = RewardDetailsScreen.TERMS;
                    presenter.navigationSubject.onNext(screen);
                }
                return;
            }
            case 1: {
                RewardDetailsCompanion companion = RewardDetailsDialogFragment.Companion;
                AwardPresenter presenter = (AwardPresenter) fragment.getPresenter();
                Award award = (Award) presenter.awardSubject.getValue();
                if (award != null && award.isRedeemable()) {
                    PepperRepository sdkHelper = presenter.sdkHelper;
                    // The transformers apply in the order written: the response transformer sees
                    // the raw service result first, and the retry and error transformers wrap what
                    // it yields. redeem is sent with the award id and an empty map.
                    Single request = ((AwardService) sdkHelper.pepperSdk.getService(AwardService.class))
                            .redeem(award.getId(), java.util.Collections.emptyMap())
                            .compose(ApiTransformers.RESPONSE)
                            .compose(ErrorHandler.createRetryTransformer(sdkHelper.errorMapper))
                            .compose(ErrorHandler.createSingle(null));
                    RxFunctionAdapter mapper = new RxFunctionAdapter(StampActionFunction.REDEMPTION_MAPPER, 0);
                    Single mapped = request.map(mapper);
                    BehaviorSubject progressSubject = presenter.progressSubject;
                    // progressSubject is handed to this transformer, which wraps the single that
                    // has already been mapped, so it covers the request and the mapping step
                    // together.
                    Single withProgress = mapped.compose(new ActionCallback(4, progressSubject));
                    // Success and error each get an AwardRedeemCallbacks bound to the presenter,
                    // told apart by index 0 for success and 1 for error.
                    ActionCallback onSuccess = new ActionCallback(new AwardRedeemCallbacks(presenter, 0), 15);
                    Disposable disposable = withProgress.subscribe(onSuccess,
                            new ActionCallback(new AwardRedeemCallbacks(presenter, 1), 16));
                    // Held in the presenter's disposables rather than here, so the request's
                    // lifetime follows the presenter, not this listener.
                    presenter.disposables.add(disposable);
                }
                return;
            }
            case 2: {
                RewardDetailsCompanion companion = RewardDetailsDialogFragment.Companion;
                AwardPresenter presenter = (AwardPresenter) fragment.getPresenter();
                presenter.navigationSubject.onNext(RewardDetailsScreen.MAIN);
                return;
            }
            case 3: {
                RewardDetailsCompanion companion = RewardDetailsDialogFragment.Companion;
                AwardPresenter presenter = (AwardPresenter) fragment.getPresenter();
                presenter.navigationSubject.onNext(RewardDetailsScreen.MAIN);
                return;
            }
            default: {
                RewardDetailsCompanion companion = RewardDetailsDialogFragment.Companion;
                // Allowing state loss lets the dismissal go through even after the host has saved
                // its state, where a plain dismiss would throw IllegalStateException.
                fragment.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
