/*
 * Holds the reward details dialog's state as RxJava subjects that the fragment and its click
 * listener both read and push to: the shown award, the current screen, a progress flag and a
 * dismiss signal. It also holds the repository used for redemption requests.
 */
package app.award;

import com.dorvono.peppersdk.model.awards.Award;

import dialogs.IndexedCallback;
import com.dorvono.peppersdk.model.users.User;

import app.checkout.ErrorHandler;

import app.checkin.ResourceHelper;

import app.base.BasePresenter;

import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AwardPresenter extends BasePresenter<AwardView> {
    public final Lazy<User> lazyState;
    public final PepperRepository sdkHelper;
    public final StorageHelper storageHelper;
    public final ResourceHelper resourceManager;
    public final ErrorHandler rxUtils;
    public final BehaviorSubject<Boolean> progressSubject;
    /**
     * Starts at MAIN so a new subscriber gets a screen at once, while awardSubject and
     * dismissSubject start empty and replay nothing until their first value.
     */
    public final BehaviorSubject<RewardDetailsScreen> navigationSubject;
    public final BehaviorSubject<Award> awardSubject;
    public final BehaviorSubject<Object> dismissSubject;
    public AwardPresenter(PepperRepository sdkHelper, ResourceHelper resourceManager, ErrorHandler rxUtils, StorageHelper storageHelper) {
        super();
        this.sdkHelper = sdkHelper;
        this.resourceManager = resourceManager;
        this.rxUtils = rxUtils;
        this.storageHelper = storageHelper;
        awardSubject = BehaviorSubject.create();
        navigationSubject = BehaviorSubject.createDefault(RewardDetailsScreen.MAIN);
        progressSubject = BehaviorSubject.createDefault(false);
        dismissSubject = BehaviorSubject.create();
        // The callback runs on the first access to lazyState, not while the presenter is built.
        lazyState = LazyKt.lazy(new IndexedCallback(28, this));
    }

    /** Nothing of this screen outlives the process, so there is no state to restore. */
    @Override
    public final void restoreState(android.os.Bundle state) {
    }
}
