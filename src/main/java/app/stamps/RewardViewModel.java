/*
 * Presenter for the physical stamp award dialog. It keeps the current award and the reward mode
 * (EARN by default) in BehaviorSubjects. The constructor wires three subscriptions: one on the
 * mode, one on the award combined with the mode, and one on the mode combined with results from
 * resultSubject. rewardAward sends scanned stamps to the server, and the onReward*, handleSuccess
 * and processRequestError methods report start, outcome and end through eventSubject,
 * awardSubject, the event bus and the view. register starts the stamp nonce provider and destroy
 * tears it down, so the two are called as a pair.
 */
package app.stamps;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.dorvono.peppersdk.model.awards.Award;

import api.ActionsApi;
import app.actions.ArgSwitchMapper;
import app.base.BasePresenter;
import app.checkin.StampNonceProvider;
import app.checkin.VibratorHolder;
import app.locations.MenuStateCombiners;
import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;
import app.places.FunctionAdapter;
import app.ui.MultiActionLambda;
import com.dorvono.peppersdk.model.stamps.ApplyStampCardEffectResponse;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;


import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import dagger.Lazy;
import events.AwardUpdateEvent;
import mappers.ItemsMapper;
import common.CommonUtils;

public final class RewardViewModel extends BasePresenter<ViewState> {
    /**
     * Holds the latest award; it starts empty, so anything combined with it waits for the first
     * award.
     */
    public final BehaviorSubject<Award> awardSubject = BehaviorSubject.create();
    public final Observable awardStream;
    public final BehaviorSubject loadingSubject;
    public final Lazy gson;
    /**
     * A PublishSubject, so only results emitted after the constructor's subscription reach the
     * result pipeline; earlier ones are lost.
     */
    public final PublishSubject resultSubject = PublishSubject.create();
    public final BehaviorSubject processingSubject;
    public final StorageHelper storageHelper;
    public final BehaviorSubject rewardModeSubject;
    public final PepperRepository sdkHelper;
    public final StampNonceProvider stampEncryptionProvider;
    public final VibratorHolder vibrationManager;
    public final PublishSubject eventSubject = PublishSubject.create();

    public RewardViewModel(VibratorHolder vibrationManager, StampNonceProvider stampEncryptionProvider, PepperRepository sdkHelper, StorageHelper storageHelper, Lazy gson) {
        CommonUtils.checkNotNullParameter(vibrationManager, "vibrationManager");
        CommonUtils.checkNotNullParameter(stampEncryptionProvider, "stampEncryptionProvider");
        CommonUtils.checkNotNullParameter(sdkHelper, "sdkHelper");
        CommonUtils.checkNotNullParameter(storageHelper, "storageHelper");
        CommonUtils.checkNotNullParameter(gson, "gson");
        this.vibrationManager = vibrationManager;
        this.stampEncryptionProvider = stampEncryptionProvider;
        this.sdkHelper = sdkHelper;
        this.storageHelper = storageHelper;
        this.gson = gson;
        BehaviorSubject modeSubject = BehaviorSubject.createDefault(RewardMode.EARN);
        this.rewardModeSubject = modeSubject;
        this.awardStream = this.awardSubject.map(new FunctionAdapter(new AwardModeCallback(this, 5), 26));
        Boolean bool = Boolean.FALSE;
        this.loadingSubject = BehaviorSubject.createDefault(bool);
        this.processingSubject = BehaviorSubject.createDefault(bool);
        Disposable modeSubscription = modeSubject.subscribe(new FunctionAdapter(new AwardModeCallback(this, 0), 2), new FunctionAdapter(StampActionFunction.MODE_ERROR_HANDLER, 3));
        CommonUtils.checkNotNullExpressionValue(modeSubscription, "subscribe(...)");
        this.disposables.b(modeSubscription);
        // combineLatest emits once both sides have a value. The mode has a default, so the first
        // award emission triggers it, and every later change of either side re-emits.
        Observable awardWithMode = Observable.combineLatest(this.awardSubject, modeSubject, new ArgSwitchMapper(MenuStateCombiners.AWARD_WITH_MODE, 3));
        Disposable awardSubscription = awardWithMode.subscribe(new FunctionAdapter(StampActionFunction.AWARD_MODE_HANDLER, 4), new FunctionAdapter(StampActionFunction.AWARD_MODE_ERROR_HANDLER, 5));
        CommonUtils.checkNotNullExpressionValue(awardSubscription, "subscribe(...)");
        this.disposables.b(awardSubscription);
        // The mode's default means no result waits for a mode; each result is paired with whatever
        // mode is current when it arrives.
        Observable modeWithResult = Observable.combineLatest(modeSubject, this.resultSubject, new ArgSwitchMapper(MenuStateCombiners.MODE_WITH_RESULT, 4));
        Disposable resultSubscription = modeWithResult.filter(new FunctionAdapter(StampActionFunction.RESULT_FILTER, 27)).map(new FunctionAdapter(StampActionFunction.RESULT_MAPPER, 28)).subscribe(new FunctionAdapter(new AwardModeCallback(this, 1), 6), new FunctionAdapter(StampActionFunction.RESULT_ERROR_HANDLER, 1));
        CommonUtils.checkNotNullExpressionValue(resultSubscription, "subscribe(...)");
        this.disposables.b(resultSubscription);
    }

    @Override
    public final void destroy() {
        super.destroy();
        StampNonceProvider stampNonceProvider = this.stampEncryptionProvider;
        // Disposes the provider's own subscriptions before detaching its lifecycle listener,
        // undoing what register and the provider set up.
        stampNonceProvider.disposables.dispose();
        // Detach the nonce provider's lifecycle listener.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(stampNonceProvider.lifecycleListener);
        Disposable nonceRefreshDisposable = stampNonceProvider.refreshDisposable;
        if (nonceRefreshDisposable != null) {
            nonceRefreshDisposable.dispose();
        }
        // Re-reads the field and removes the already disposed refresh from the composite, then
        // clears it so a later destroy finds nothing to dispose.
        Disposable nonceRefreshDisposable2 = stampNonceProvider.refreshDisposable;
        if (nonceRefreshDisposable2 != null) {
            stampNonceProvider.disposables.delete(nonceRefreshDisposable2);
        }
        stampNonceProvider.refreshDisposable = null;
    }

    public final void register() {
        StampNonceProvider stampNonceProvider = this.stampEncryptionProvider;
        // Refreshes the nonce first, then listens to the process lifecycle; destroy removes this
        // same listener.
        stampNonceProvider.refreshStampNonce();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(stampNonceProvider.lifecycleListener);
    }

    public final void switchRewardMode() {
        BehaviorSubject behaviorSubject = this.rewardModeSubject;
        RewardMode rewardMode = (RewardMode) behaviorSubject.getValue();
        // A null mode does nothing. At ordinal 0, a missing award or zero available cards keeps
        // the mode: available 3 switches to BURN, while available 0 stays put.
        if (rewardMode != null) {
            // Ordinal 0 moves to BURN when the award allows it; ordinals 1 and 2 return to EARN.
            int ordinal = rewardMode.ordinal();
            if (ordinal == 0) {
                Award award = (Award) this.awardSubject.getValue();
                if (award != null && award.getAvailable() > 0) {
                    behaviorSubject.onNext(RewardMode.BURN);
                }
            } else if (ordinal == 1) {
                behaviorSubject.onNext(RewardMode.EARN);
            } else if (ordinal == 2) {
                behaviorSubject.onNext(RewardMode.EARN);
            }
        }
    }

    /** Nothing of this screen outlives the process, so there is no state to restore. */
    @Override
    public final void restoreState(android.os.Bundle state) {
    }

    /**
     * Sends the stamps read from the card for the award: EARN collects them, BURN spends them. The
     * answer carries the award as it now stands.
     */
    public final Single<ApplyStampCardEffectResponse> rewardAward(Award award, Object mode, String stampsVerificationToken) {
        // The body holds the mode's enum name and the verification token, so mode BURN gives
        // mode=BURN plus the token, while the award id is passed separately as the first argument.
        // mode must be a RewardMode or the cast throws.
        Map<String, String> body = new HashMap<>();
        body.put("mode", ((RewardMode) mode).name());
        body.put("token", stampsVerificationToken);
        return ((PhysicalStampsApi) sdkHelper.apiFactory.create(PhysicalStampsApi.class)).applyStamps(award.getId(), body);
    }

    /** The award the reward answer carries, or the award as it was when the answer has none. */
    public final Award combineRewardResult(ApplyStampCardEffectResponse response, Award previousAward) {
        Award updated = response.getAward();
        return updated != null ? updated : previousAward;
    }

    /** The dialog shows its progress (eventSubject drives its loading state) while a reward runs. */
    public final void onRewardStarted() {
        // Pairs with onRewardFinished, which sends FALSE on the same subject.
        eventSubject.onNext(Boolean.TRUE);
    }

    /**
     * The updated award goes to the dialog, which redraws its stamps and cards from it, and to the
     * award cards elsewhere (AwardUpdateEvent).
     */
    public final void onRewardSucceeded(Award updatedAward) {
        awardSubject.onNext(updatedAward);
        sdkHelper.eventBus.post(new AwardUpdateEvent(updatedAward));
    }

    public final void onRewardFinished() {
        eventSubject.onNext(Boolean.FALSE);
    }

    /**
     * Plays the dialog's success animation for the mode (BURN also reveals the burn success
     * layout); the card counter is animated only when the number of available cards changed.
     */
    public final void handleSuccess(Object mode, int availableBefore, Award updatedAward) {
        // For example, 2 available before and 1 after gives true; unchanged counts give false.
        boolean cardsChanged = updatedAward.getAvailable() != availableBefore;
        runOnView(new MultiActionLambda((RewardMode) mode, cardsChanged, 5));
    }

    /** Shows the stamp error on the dialog, then runs the refresh (the award may have changed). */
    public final void processRequestError(Throwable error, Function0<Unit> refresh) {
        error.printStackTrace();
        // Prints the trace, then shows the error before refresh starts, so the failure is reported
        // even if refresh soon pushes a new award.
        runOnView(ValueAdjustment.ERROR_VIEW_ACTION);
        refresh.invoke();
    }

    /** Reloads the user's awards and pushes the current award, as it now stands, to the dialog. */
    public final void fetchRewards() {
        // Without a current award there is no id to match, so nothing is fetched.
        Award current = awardSubject.getValue();
        if (current == null) {
            return;
        }
        // The id is captured now, so the match below uses the award shown when the fetch began,
        // even if awardSubject changes in the meantime.
        String awardId = current.getId();
        Single awards = ((ActionsApi) sdkHelper.apiFactory.create(ActionsApi.class)).getAwards(storageHelper.getUserId()).map(new ItemsMapper(29));
        // Fetched on the io scheduler and observed on the main thread, so awardSubject emits on
        // the main thread; the subscription goes into disposables.
        disposables.add(awards.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            for (Object item : (List) list) {
                Award award = (Award) item;
                // Only the first award with a matching id is pushed; when none matches, nothing is
                // emitted and the dialog keeps its current award.
                if (awardId.equals(award.getId())) {
                    awardSubject.onNext(award);
                    return;
                }
            }
        }, error -> ((Throwable) error).printStackTrace()));
    }
}
