/*
 * Presenter behind the credential dialog. It validates the step-one entry for the current mode (0
 * email, 1 phone) and asks the repository to add that credential. It exposes step, loading and
 * countdown as BehaviorSubjects that the fragment renders. Request outcomes go to CountdownHandler
 * and ResetStateAction, and errors reach the view through showError. userCredential holds the
 * credential that step two verifies and resend reuses.
 */
package app.credential;

import android.util.Patterns;
import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.users.UserCredential;

import app.bill2.MapFunction;
import app.checkin.ResourceHelper;
import app.checkout.ErrorHandler;
import app.checkout.PhoneValidator;
import app.errors.ErrorActionLambda;
import app.pepper.support.PepperRepository;
import app.signup.ActionCallback;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.internal.Intrinsics;
import regex.StringOps;


public final class SecondaryCredentialPresenter extends CredentialPresenter {
    /**
     * Set by the fragment in onCreate from the "mode" argument. Any value other than 0 or 1 fails
     * isValid, so submit shows the invalid-entry message.
     */
    public int mode;
    public UserCredential userCredential;
    public final PepperRepository sdkHelper;
    public final ErrorHandler rxUtils;
    public final ResourceHelper resourceManager;
    public final PhoneValidator credentialUtils;
    public final BehaviorSubject step;
    public final BehaviorSubject loading;
    public final BehaviorSubject countdown;

    public SecondaryCredentialPresenter(PepperRepository pepperRepository, ErrorHandler errorHandler, ResourceHelper resourceHelper, PhoneValidator phoneValidator) {
        Intrinsics.checkNotNullParameter(pepperRepository, "sdkHelper");
        Intrinsics.checkNotNullParameter(errorHandler, "rxUtils");
        Intrinsics.checkNotNullParameter(resourceHelper, "resourceManager");
        Intrinsics.checkNotNullParameter(phoneValidator, "credentialUtils");
        this.sdkHelper = pepperRepository;
        this.rxUtils = errorHandler;
        this.resourceManager = resourceHelper;
        this.credentialUtils = phoneValidator;
        // The defaults give new subscribers step 0, loading false and a countdown of 0 right away.
        this.step = BehaviorSubject.createDefault(0);
        this.loading = BehaviorSubject.createDefault(Boolean.FALSE);
        this.countdown = BehaviorSubject.createDefault(0);
    }

    @Override
    public final boolean isValid(String str) {
        Intrinsics.checkNotNullParameter(str, "credential");
        boolean z = true;
        // Blank input fails in every mode.
        if (StringOps.isBlank(str)) {
            return false;
        }
        int num = this.mode;
        boolean z2 = false;
        PhoneValidator phoneValidator = this.credentialUtils;
        if (num == 1) {
            z2 = phoneValidator.isValidPhoneNumber(str);
        } else if (num == 0) {
            phoneValidator.getClass();
            // Email mode runs the input through normalizePhone before matching
            // Patterns.EMAIL_ADDRESS. z starts true, and only a failed match clears it.
            if (!Patterns.EMAIL_ADDRESS.matcher(PhoneValidator.normalizePhone(str)).matches()) {
                z = false;
            }
            z2 = z;
        }
        return z2;
    }

    @Override
    public final void submit(String str) {
        Single single;
        Intrinsics.checkNotNullParameter(str, "credential");
        BehaviorSubject loading = this.loading;
        // Ignored while loading is true, so repeated taps or enter presses during a request start
        // nothing.
        if (Intrinsics.areEqual(loading.getValue(), Boolean.TRUE)) {
            return;
        }
        this.credentialUtils.getClass();
        String normalizePhone = PhoneValidator.normalizePhone(str);
        // A null from normalizePhone stops here without showing an error. The normalized string,
        // not the raw input, is what gets validated and sent.
        if (normalizePhone == null) {
            return;
        }
        if (!isValid(normalizePhone)) {
            showError(new IllegalArgumentException(this.resourceManager.getString(R.string.error_invalid_email)));
            return;
        }
        int num = this.mode;
        PepperRepository pepperRepository = this.sdkHelper;
        if (num == 0) {
            single = pepperRepository.addEmailCredential((app.binding.ProgressDialog) null, normalizePhone, false);
        } else if (num == 1) {
            single = pepperRepository.addMobileCredential((app.binding.ProgressDialog) null, normalizePhone, false);
        } else {
            return;
        }
        this.rxUtils.getClass();
        // ActionCallback case 2 wraps the request with the loading subject. doOnSubscribe then
        // runs CountdownHandler case 1 as soon as the request is subscribed, before any answer
        // arrives.
        Single withLoader = single.compose(new ActionCallback(2, loading));
        MapFunction mapFunction = new MapFunction(new CountdownHandler(this, 1), 24);
        Single observed = withLoader.doOnSubscribe(mapFunction);
        // Success goes to CountdownHandler case 2 and failure to case 3. The disposable joins the
        // presenter's set.
        Disposable disposable = observed.subscribe(new MapFunction(new CountdownHandler(this, 2), 25), new MapFunction(new CountdownHandler(this, 3), 26));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.disposables.add(disposable);
    }

    public final void showError(Throwable th) {
        // Prints the stack trace, then passes an ErrorActionLambda to runWhenAttached.
        th.printStackTrace();
        runWhenAttached(new ErrorActionLambda(th, 3));
    }

    /** Shows the error on the screen, as {@link #showError}. */
    public final void handleError(Throwable th) {
        showError(th);
    }

    /** The credential added in step one, which step two verifies. */
    public final UserCredential getCredential() {
        return this.userCredential;
    }

    public final void setCredential(UserCredential credential) {
        this.userCredential = credential;
    }

    /** The seconds left before the code can be sent again. */
    public final BehaviorSubject getAttemptState() {
        return this.countdown;
    }

    /** Nothing of this screen outlives the process, so there is no state to restore. */
    @Override
    public final void restoreState(android.os.Bundle state) {
    }
}
