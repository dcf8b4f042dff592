/*
 * Login screen that shows a credential passed in by its caller and submits it together with a
 * typed input and a password. onCreate takes the credential from the arguments, or from saved
 * state when there are none, stores it on the view model and subscribes a session-id chain.
 * setupViews styles the views, emphasises the credential in the body and wires the submit actions.
 * submitCredentials checks the fields and subscribes the login chain, keeping the disposable in
 * the view model. onSaveInstanceState writes the credential back so it can be restored.
 */
package talvefen;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;

import adapters.FunctionAdapter;
import app.base.MvpView;
import app.checkin.AntiFraudAction;
import app.checkin.BanManager;
import app.checkin.EmptyAction;
import app.checkout.CredentialType;
import app.checkout.PhoneValidator;
import app.model.NamedValue;
import app.ui.binding.TalveFenBinding;
import utils.ViewUtils;

import kotlin.jvm.functions.Function3;
import consumers.ConsumerAdapter;
import functions.CredentialFunction;
import lambdas.IndexedCallable;
import tracking.LabelledAction;
import validation.ValidationEvents;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import app.debugconfig.m_2;
import kotlin.text.StringsKt;
import regex.StringOps;
import com.google.android.gms.internal.measurement.g3_2;
import lazy2.LazyValue;

public final class TalveFenFragment extends BaseHiltFragment<HiltFragmentContract, TalveFenViewModel, TalveFenBinding> implements HiltFragmentContract {

    public final String screenName;

    /**
     * Returned by getMvpView, so the presenter's view is this fragment itself.
     */
    public final TalveFenFragment self;
    /**
     * The subtitle is held as a lazy value built around ActionMapping kind 0 and is read through
     * getValue in getSubtitle.
     */
    public final LazyValue subtitle = g3_2.G(new ActionMapping(this, 0));
    public static final int INDEX = 0;

    public TalveFenFragment() {
        this.screenName = "TalveFenFragment";
        this.self = this;
    }

    @Override
    public final Function3 getBindingInflater() {
        // The three arguments are cast, in order, to LayoutInflater, ViewGroup and Boolean before
        // TalveFenBinding.inflate. Other argument types fail with ClassCastException.
        return (Function3<Object, Object, Object, Object>) (inflater, parent, attach) -> TalveFenBinding.inflate((android.view.LayoutInflater) inflater, (android.view.ViewGroup) parent, (Boolean) attach);
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final String getSubtitle() {
        return (String) this.subtitle.getValue();
    }

    @Override
    public final MvpView getMvpView() {
        return this.self;
    }

    @Override
    public final void setupViews() {
        TalveFenBinding talveFenBinding = (TalveFenBinding) requireBinding();
        getUiDecorator().styleTextView(talveFenBinding.bodyTv);
        getUiDecorator().styleTextInput(talveFenBinding.inputLayout);
        getUiDecorator().styleEditText(talveFenBinding.inputEt);
        getUiDecorator().styleTextInput(talveFenBinding.passwordLayout);
        getUiDecorator().styleEditText(talveFenBinding.passwordEt);
        getUiDecorator().stylePrimaryButton(talveFenBinding.submitButton);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The credential comes from the view model, where onCreate stored it. When it is null, the
        // template gets an empty string and no emphasis is applied.
        String credential = ((TalveFenViewModel) getPresenter()).credential;
        String string = getResourceManager().getString(R.string.verified_login_screen_body, new NamedValue("credential", credential != null ? credential : ""));
        spannableStringBuilder.append(string);
        if (credential != null) {
            // Emphasises the credential inside the body text.
            int start = StringsKt.indexOf(string, credential, 0, false);
            if (start != -1) {
                // StyleSpan(1) is Typeface.BOLD and the relative size enlarges the text 1.3 times.
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // the credential is not styled.
                spannableStringBuilder.setSpan(new StyleSpan(1), start, credential.length() + start, 33);
                spannableStringBuilder.setSpan(new RelativeSizeSpan(1.3f), start, credential.length() + start, 33);
            }
        }
        // SpannedString copies the builder into immutable text for the view.
        talveFenBinding.bodyTv.setText(new SpannedString(spannableStringBuilder));
        PepperEditText pepperEditText = talveFenBinding.passwordEt;
        m_2.s(pepperEditText, "passwordEt");
        ViewUtils.setOnEditorAction(pepperEditText, new ActionMapping(this, 1));
        // The submit button uses ClickAction kind 0, which calls submitCredentials; the password
        // field's editor action goes through ActionMapping kind 1.
        talveFenBinding.submitButton.setOnClickListener(new ClickAction(this, 0));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Arguments take precedence over saved state. The credential saved by onSaveInstanceState
        // is used only when the fragment has no arguments.
        if (arguments != null) {
            bundle = arguments;
        }
        if (bundle != null) {
            String string = bundle.getString("credential", (String) null);
            // Without a credential nothing is stored or subscribed, and submitCredentials later
            // does nothing because it needs the credential.
            if (string != null) {
                TalveFenViewModel talveFenViewModel = (TalveFenViewModel) getPresenter();
                talveFenViewModel.credential = string;
                // The session-id Single is combined with a ValueAdjustment holding the credential.
                // Completion goes to the shared empty action, and errors go to CarouselCallback
                // kind 3.
                io.reactivex.internal.operators.single.b_2 sessionId = talveFenViewModel.instanceIdManager.getSessionId();
                ValueAdjustment valueAdjustment = new ValueAdjustment(talveFenViewModel, string);
                FunctionAdapter adapter = new FunctionAdapter(valueAdjustment, 21);
                Completable completable = new io.reactivex.internal.operators.completable.c_2(sessionId, 4, adapter);
                EmptyAction onComplete = m_2.e;
                CarouselCallback errorCallback = new CarouselCallback(talveFenViewModel, 3);
                Disposable disposable = completable.subscribe(onComplete, new ConsumerAdapter(errorCallback, 9));
                m_2.s(disposable, "subscribe(...)");
                // The disposable joins the view model's disposables, alongside those that
                // submitCredentials adds.
                talveFenViewModel.disposables.add(disposable);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        m_2.t(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // This writes null when no credential was set; onCreate treats a missing value and a null
        // value alike.
        bundle.putString("credential", ((TalveFenViewModel) getPresenter()).credential);
    }

    public final void showMessage(String message, boolean goBack) {
        m_2.t(message, "message");
        // With goBack true, the alert gets ClickAction kind 1, which dispatches a back press. With
        // false, no action is attached.
        showAlertDialog(message, goBack ? new ClickAction(this, 1) : null, false);
    }

    public final void submitCredentials() {
        TalveFenViewModel viewModel = (TalveFenViewModel) getPresenter();
        Editable inputText = ((TalveFenBinding) requireBinding()).inputEt.getText();
        String input;
        // Null editable text becomes the empty string, which then counts as blank in the check
        // below.
        if (inputText == null || (input = inputText.toString()) == null) {
            input = "";
        }
        Editable passwordText = ((TalveFenBinding) requireBinding()).passwordEt.getText();
        String password;
        if (passwordText == null || (password = passwordText.toString()) == null) {
            password = "";
        }
        String credential = viewModel.credential;
        // With no credential the method returns silently, neither checking the fields nor sending
        // an event.
        if (credential != null) {
            if (!StringOps.isBlank(input) && !StringOps.isBlank(password)) {
                PhoneValidator credentialUtils = viewModel.credentialUtils;
                String credentialType;
                // The credential-type label is "phone" when the validator reports a phone type,
                // else "email" for CredentialType.EMAIL, else "other". The label tags the three
                // LabelledAction steps below.
                if (credentialUtils.isPhoneType()) {
                    credentialType = "phone";
                } else if (credentialUtils.getInputType() == CredentialType.EMAIL) {
                    credentialType = "email";
                } else {
                    credentialType = "other";
                }
                BanManager antiFraudManager = viewModel.antiFraudManager;
                IndexedCallable antiFraudCall = new IndexedCallable(15, antiFraudManager);
                // The chain is built inside-out, each step wrapping the one before. The anti-fraud
                // callable step is combined with the session-id Single first. Then
                // CredentialFunction receives the credential, password and input in that order.
                io.reactivex.internal.operators.maybe.i_2 sessionStep = new io.reactivex.internal.operators.completable.g_2(3,
                        antiFraudCall).c(viewModel.instanceIdManager.getSessionId());
                CredentialFunction loginFunction = new CredentialFunction(viewModel, credential, password, input, 6);
                FunctionAdapter loginAdapter = new FunctionAdapter(loginFunction, 22);
                io.reactivex.internal.operators.single.m_2 loginStep = new io.reactivex.internal.operators.single.m_2(
                        sessionStep, loginAdapter, 0);
                // Each of the three wrapping steps gets a LabelledAction tagged with the
                // credential type, and AntiFraudAction is applied to the resulting Single.
                LabelledAction firstAction = new LabelledAction(credentialType, 11);
                ConsumerAdapter firstConsumer = new ConsumerAdapter(firstAction, 10);
                io.reactivex.internal.operators.single.h_2 firstStep = new io.reactivex.internal.operators.single.h_2(
                        loginStep, firstConsumer, 2);
                LabelledAction secondAction = new LabelledAction(credentialType, 12);
                ConsumerAdapter secondConsumer = new ConsumerAdapter(secondAction, 11);
                io.reactivex.internal.operators.single.h_2 secondStep = new io.reactivex.internal.operators.single.h_2(
                        firstStep, secondConsumer, 3);
                LabelledAction thirdAction = new LabelledAction(credentialType, 13);
                ConsumerAdapter thirdConsumer = new ConsumerAdapter(thirdAction, 12);
                Single single = new io.reactivex.internal.operators.single.h_2(secondStep, thirdConsumer, 1)
                        .b(new AntiFraudAction(antiFraudManager, 1));
                CarouselCallback successCallback = new CarouselCallback(viewModel, 0);
                ConsumerAdapter successConsumer = new ConsumerAdapter(successCallback, 13);
                CarouselCallback errorCallback = new CarouselCallback(viewModel, 1);
                // Success goes to CarouselCallback kind 0 and errors go to kind 1. Each call
                // subscribes a new chain.
                Disposable disposable = single.subscribe(successConsumer, new ConsumerAdapter(errorCallback, 14));
                m_2.s(disposable, "subscribe(...)");
                viewModel.disposables.add(disposable);
            } else {
                viewModel.sendEvent(ValidationEvents.EMPTY_FIELDS);
            }
        }
    }
}
