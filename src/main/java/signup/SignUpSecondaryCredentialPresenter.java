/*
 * Holds the state of the secondary-credential sign-up step. Two BehaviorSubjects seeded with empty
 * strings hold the entered and repeated values, and formValid combines their latest values through
 * a comparison function. submit reads the current values and checks them with the parent sign-up
 * presenter's validator. It dispatches an error action when the credential is invalid or the two
 * entries differ; otherwise it starts a request on the parent's repository, chosen by the
 * validator's input type. The request's progress, success and failure all go through the parent
 * presenter: its loading manager, further dispatched actions and its disposables.
 */
package signup;


import app.base.BasePresenter;

import callbacks.PresenterCallback;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.managers.SignUpValidationManager;

import settingssync.FunctionConsumer;

import app.checkin.LoadingManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Single;

import kotlin.NoWhenBranchMatchedException;

import app.bill2.MapFunction;

import app.checkout.tip.CheckoutComparisons;
import app.checkout.tip.SwitchBiFunction;

import app.pepper.support.PepperRepository;

import app.signup.CredentialStepBase;
import app.signup.SignUpPresenter;
import app.signup.SignUpStepAction;

import app.checkout.PhoneValidator;
import checks.Checks;

public final class SignUpSecondaryCredentialPresenter extends BasePresenter {
    public final SignUpValidationManager validationManager;
    public final PhoneValidator phoneValidator;
    /** The same validator, under the name the sign-up steps read it by. */
    public final PhoneValidator credentialUtils;
    /**
     * Must be a SignUpPresenter at run time: submit casts it to that type to reach its validator,
     * loading manager, repository and dispatch.
     */
    public final CredentialStepBase parentPresenter;
    public final BehaviorSubject credentialSubject;
    public final BehaviorSubject repeatCredentialSubject;
    public final Observable formValid;

    public SignUpSecondaryCredentialPresenter(
            CredentialStepBase parentPresenter,
            SignUpValidationManager validationManager,
            PhoneValidator credentialUtils) {
        super();
        // Nulls are rejected before any field is assigned.
        Checks.checkNotNullParameter(validationManager, "validationManager");
        Checks.checkNotNullParameter(credentialUtils, "credentialUtils");
        Checks.checkNotNullParameter(parentPresenter, "parentPresenter");
        this.validationManager = validationManager;
        this.phoneValidator = credentialUtils;
        this.credentialUtils = credentialUtils;
        this.parentPresenter = parentPresenter;
        // Seeding both subjects gives each a current value, so combineLatest emits at once for the
        // pair of empty strings, and submit's getValue has a value before any typing.
        this.credentialSubject = BehaviorSubject.createDefault("");
        this.repeatCredentialSubject = BehaviorSubject.createDefault("");
        CredentialCheck op = new CredentialCheck(this);
        MapFunction mapper = new MapFunction(op, 23);
        this.credentialSubject.map(mapper);

        CheckoutComparisons comparison = CheckoutComparisons.INSTANCE;
        // After that, each change to either subject emits the comparison of both latest values;
        // formValid holds this stream, so each subscriber sets up its own combination.
        Observable combined = Observable.combineLatest(this.credentialSubject, this.repeatCredentialSubject, new SwitchBiFunction(comparison, 9));
        Checks.checkNotNullValue(combined, "combineLatest(...)");
        formValid = combined;

        PresenterCallback callback = new PresenterCallback(14, this);
        Checks.checkNotNullValue(Observable.combineLatest(this.credentialSubject, this.repeatCredentialSubject, new SwitchBiFunction(callback, 10)), "combineLatest(...)");
    }

    public final void submit() {
        // Null values are read as empty strings, so the checks below always get non-null text.
        String cred = (String) this.credentialSubject.getValue();
        String repeatCred = "";
        if (cred == null) {
            cred = "";
        }
        String repeatValue = (String) this.repeatCredentialSubject.getValue();
        if (repeatValue != null) {
            repeatCred = repeatValue;
        }
        SignUpPresenter presenter = (SignUpPresenter) this.parentPresenter;
        // Validity is judged by the parent presenter's validator, not by this presenter's
        // credentialUtils field.
        PhoneValidator validator = presenter.credentialUtils;
        if (!validator.isValid(cred)) {
            presenter.dispatch(new SignUpStepAction(presenter, 7));
        } else if (!validator.isValid(cred) || !Checks.areEqual(cred, repeatCred)) {
            presenter.dispatch(new SignUpStepAction(presenter, 8));
        } else {
            // The input type's ordinal picks the call: 1 adds a mobile credential, 0 and 2 add an
            // email credential, and any other ordinal throws NoWhenBranchMatchedException.
            int ordinal = validator.getInputType().ordinal();
            LoadingManager loadingManager = presenter.loadingManager;
            PepperRepository sdkHelper = presenter.sdkHelper;
            Single request;
            switch (ordinal) {
                case 0:
                    // showProgress is evaluated while the request is built, before anything
                    // subscribes, and its result becomes the request's first argument.
                    request = sdkHelper.addEmailCredential(
                            LoadingManager.showProgress(loadingManager, R.string.progress_abstract, 14), cred, true
                    );
                    break;
                case 1:
                    request = sdkHelper.addMobileCredential(
                            LoadingManager.showProgress(loadingManager, R.string.progress_abstract, 14), cred, true
                    );
                    break;
                case 2:
                    request = sdkHelper.addEmailCredential(
                            LoadingManager.showProgress(loadingManager, R.string.progress_abstract, 14), cred, true
                    );
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // Success and failure of the request become parent actions 9 and 10, each wrapped in a
            // FunctionConsumer.
            SignUpStepAction onSuccess = new SignUpStepAction(presenter, 9);
            FunctionConsumer success = new FunctionConsumer(onSuccess, 16);

            SignUpStepAction onError = new SignUpStepAction(presenter, 10);
            Disposable disposable = request.subscribe(success, new FunctionConsumer(onError, 17));
            Checks.checkNotNullValue(disposable, "subscribe(...)");
            // The subscription goes to the parent presenter's disposables, not this presenter's.
            presenter.disposables.b(disposable);
        }
    }

    /** Nothing of this screen outlives the process, so there is no state to restore. */
    @Override
    public final void restoreState(android.os.Bundle state) {
    }
}
