/*
 * Holds the sign-up form's state as one BehaviorSubject per field, each starting empty or false,
 * and derives validation streams from them. First and last name are checked together, the
 * credential on its own through map, and the two passwords together. The passwords go once through
 * a validator and once through TEXTS_MATCH for passwordsMatch. isFormValid joins the name,
 * credential and password results with termsAcceptedSubject; marketingAcceptedSubject and
 * refCodeSubject feed none of these streams. The constructor also hands any cached profile to
 * runWhenAttached and subscribes to the parent's resultSubject.
 */
package app.signup2;


import app.base.BasePresenter;
import app.bill2.MapFunction;
import app.checkin.SignUpBodyData;
import app.checkout.PhoneValidator;
import app.checkout.tip.CheckoutComparisons;
import app.checkout.tip.FourWayCombiner;
import app.checkout.tip.IndexedFunction;
import app.checkout.tip.SwitchBiFunction;
import app.signup.CredentialStepBase;
import com.elnono.tenants.tenantname.managers.SignUpValidationManager;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import settingssync.FunctionConsumer;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpPresenter extends BasePresenter {
    public final BehaviorSubject<String> credentialSubject;
    public final PhoneValidator credentialUtils;
    public final BehaviorSubject<String> firstNameSubject;
    /**
     * Emits each time any of its four sources emits, using the latest value of the others.
     */
    public final Observable isFormValid;
    public final BehaviorSubject<String> lastNameSubject;
    public final BehaviorSubject<Boolean> marketingAcceptedSubject;
    /**
     * Must be an app.signup.SignUpPresenter at runtime; the constructor casts it and fails with
     * ClassCastException otherwise.
     */
    public final CredentialStepBase parentPresenter;
    public final BehaviorSubject<String> passwordSubject;
    public final Observable passwordsMatch;
    public final BehaviorSubject<String> refCodeSubject;
    public final BehaviorSubject<String> repeatPasswordSubject;
    public final SignUpValidationManager signUpValidationManager;
    /** The same manager, under the name the form's handlers use. */
    public final SignUpValidationManager validationManager;
    public final BehaviorSubject<Boolean> termsAcceptedSubject;

    public SignUpPresenter(CredentialStepBase parentPresenter, SignUpValidationManager signUpValidationManager, PhoneValidator credentialUtils) {
        Intrinsics.checkNotNullParameter(credentialUtils, "credentialUtils");
        Intrinsics.checkNotNullParameter(signUpValidationManager, "signUpValidationManager");
        Intrinsics.checkNotNullParameter(parentPresenter, "parentPresenter");
        this.credentialUtils = credentialUtils;
        this.signUpValidationManager = signUpValidationManager;
        this.validationManager = signUpValidationManager;
        this.parentPresenter = parentPresenter;
        // Starting each subject with a value matters: combineLatest emits only after every source
        // has emitted. Without defaults, isFormValid and passwordsMatch would stay silent until
        // every source had a value.
        BehaviorSubject createDefault = BehaviorSubject.createDefault("");
        this.firstNameSubject = createDefault;
        BehaviorSubject createDefault2 = BehaviorSubject.createDefault("");
        this.lastNameSubject = createDefault2;
        BehaviorSubject createDefault3 = BehaviorSubject.createDefault("");
        this.credentialSubject = createDefault3;
        BehaviorSubject createDefault4 = BehaviorSubject.createDefault("");
        this.passwordSubject = createDefault4;
        BehaviorSubject createDefault5 = BehaviorSubject.createDefault("");
        this.repeatPasswordSubject = createDefault5;
        this.refCodeSubject = BehaviorSubject.createDefault("");
        Boolean bool = Boolean.FALSE;
        this.termsAcceptedSubject = BehaviorSubject.createDefault(bool);
        this.marketingAcceptedSubject = BehaviorSubject.createDefault(bool);
        // Any change to either name re-runs FieldValidator 0 with the latest value of the other
        // name.
        Observable combineLatest = Observable.combineLatest(createDefault, createDefault2, new SwitchBiFunction(new FieldValidator(this, 0), 11));
        Intrinsics.checkNotNullExpressionValue(combineLatest, "combineLatest(...)");
        // The credential is checked alone, so this stream emits once per credentialSubject value.
        Observable map = createDefault3.map(new MapFunction(new PresenterFunction(this, 1), 24));
        Observable combineLatest2 = Observable.combineLatest(createDefault4, createDefault5, new SwitchBiFunction(new FieldValidator(this, 1), 12));
        Intrinsics.checkNotNullExpressionValue(combineLatest2, "combineLatest(...)");
        // The same two password subjects feed both combineLatest2 and this stream, so one
        // keystroke in either field re-evaluates both the validator and the match check. For
        // example, editing the repeat field compares it again with the current password.
        Observable matchCombined = Observable.combineLatest(createDefault4, createDefault5, new SwitchBiFunction(CheckoutComparisons.TEXTS_MATCH, 13));
        Intrinsics.checkNotNullExpressionValue(matchCombined, "combineLatest(...)");
        this.passwordsMatch = matchCombined;
        // termsAcceptedSubject is passed in directly, so a new terms value alone re-evaluates the
        // whole form.
        Observable combineLatest3 = Observable.combineLatest(combineLatest, map, combineLatest2, this.termsAcceptedSubject, new IndexedFunction(FourWayCombiner.ALL_TRUE, 1));
        Intrinsics.checkNotNullExpressionValue(combineLatest3, "combineLatest(...)");
        this.isFormValid = combineLatest3;
        app.signup.SignUpPresenter credentialStepPresenter = (app.signup.SignUpPresenter) parentPresenter;
        SignUpBodyData signUpBodyData = credentialStepPresenter.signUpManager.cachedProfile;
        // Fields are restored only when the parent's signUpManager holds a cached profile, and the
        // restorer is handed to runWhenAttached rather than run here.
        if (signUpBodyData != null) {
            runWhenAttached(new SignUpFieldsRestorer(signUpBodyData));
        }
        // Results from the parent go to PresenterFunction 0, and the subscription is kept in
        // disposables with the presenter's other subscriptions.
        Disposable subscribe = credentialStepPresenter.resultSubject.subscribe(new FunctionConsumer(new PresenterFunction(this, 0), 28));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        disposables.add(subscribe);
    }

    /** Nothing of this screen outlives the process, so there is no state to restore. */
    @Override
    public final void restoreState(android.os.Bundle state) {
    }
}
