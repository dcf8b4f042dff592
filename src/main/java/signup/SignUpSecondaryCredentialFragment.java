/*
 * Screen where the user types a secondary sign-up credential twice and submits it. setupViews
 * styles every view from the required binding and connects each text field and the IME done action
 * to small handler objects told apart by an integer code. It subscribes to the presenter's
 * formValid stream and forwards submit clicks to the presenter. The Disposable from that
 * subscription is passed to the fragment's disposables, and an analytics event is logged once
 * wiring is finished.
 */
package signup;

import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;

import app.base.MvpView;

import app.ui.binding.SignUpSecondaryCredentialBinding;

import app.checkin.Analytics;

import io.reactivex.disposables.Disposable;

import app.checkout.PhoneValidator;

import utils.ViewUtils;
import kotlin.jvm.functions.Function3;
import checks.Checks;
import com.google.android.gms.internal.measurement.g3_2;
import lazy.LazyValue;

public final class SignUpSecondaryCredentialFragment
        extends InjectableFragment<MvpView, SignUpSecondaryCredentialPresenter, SignUpSecondaryCredentialBinding>
        implements MvpView
{
    public static final int INITIAL_STATE = 0;

    public final String screenName = "SignUpSecondaryCredentialFragment";
    /**
     * Evaluated on demand; getScreenTitle reads it through getValue and casts the result to
     * String.
     */
    public final LazyValue screenTitleLazy = g3_2.G(new SignUpTitleAction(this, 0));
    public final SignUpSecondaryCredentialFragment self = this;
    /**
     * Filled by InjectableFragment.inject after attach; null until then.
     */
    public PhoneValidator credentialUtils;

    public SignUpSecondaryCredentialFragment() {
    }

    @Override
    public final Function3 getBindingInflater() {
        return SignUpSecondaryCredentialBindingInflater.INSTANCE;
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final String getScreenTitle() {
        return (String) this.screenTitleLazy.getValue();
    }

    @Override
    public final MvpView getMvpView() {
        // The fragment acts as its own MvpView; self is simply this instance.
        return this.self;
    }

    @Override
    public final void setupViews() {
        // Every view below comes from this one binding, so setupViews must run while it is
        // present.
        SignUpSecondaryCredentialBinding binding = (SignUpSecondaryCredentialBinding) requireBinding();
        getUiDecorator().styleTextView(binding.titleText);
        getUiDecorator().styleTextInput(binding.credentialInputLayout);
        PepperEditText credentialEditText = binding.credentialEditText;
        getUiDecorator().styleEditText(credentialEditText);
        getUiDecorator().styleTextInput(binding.repeatCredentialInputLayout);
        PepperEditText repeatCredentialEditText = binding.repeatCredentialEditText;
        getUiDecorator().styleEditText(repeatCredentialEditText);
        PepperButton submitButton = binding.submitButton;
        getUiDecorator().stylePrimaryButton(submitButton);

        // The null check runs before a listener is attached, so a missing view fails here rather
        // than inside ViewUtils.
        Checks.checkNotNullValue(credentialEditText, "credentialEt");
        // SignUpInputHandler takes an integer code: 0 for the first field here, 1 for the repeat
        // field and 2 for formValid values below.
        ViewUtils.onTextChanged(credentialEditText, new SignUpInputHandler(this, 0));

        Checks.checkNotNullValue(repeatCredentialEditText, "repeatCredentialEt");
        ViewUtils.onTextChanged(repeatCredentialEditText, new SignUpInputHandler(this, 1));
        // The IME done key on the repeat field runs SignUpTitleAction with code 1, the same class
        // that produces the title with code 0.
        ViewUtils.onImeDone(repeatCredentialEditText, new SignUpTitleAction(this, 1));

        // The click passes no text; submit reads the current values from the presenter's own
        // subjects.
        submitButton.setOnClickListener(v -> ((SignUpSecondaryCredentialPresenter) getPresenter()).submit());

        SignUpSecondaryCredentialPresenter presenter = (SignUpSecondaryCredentialPresenter) getPresenter();
        SignUpInputHandler submitDisabler = new SignUpInputHandler(this, 2);
        // Each formValid emission goes to handler code 2; the Disposable is then passed to the
        // fragment's disposables rather than dropped.
        Disposable disposable = ViewUtils.subscribeBy(presenter.formValid, submitDisabler);
        disposables.b(disposable);

        // Logged each time setupViews runs, after all wiring is done.
        Analytics.logEvent("PreLogin_Secondary_Credential_Started");
    }
}
