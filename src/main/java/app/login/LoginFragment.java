/*
 * Runs the login screen. setupViews styles the fields, prefills the username from stored
 * credentials, sets the keyboard type and hints, and shows or hides the password field depending
 * on the tenant config value. attemptLogin checks the normalized username and the password, then
 * picks a path from that config value through LoginStateMap. It either queues a view action or
 * builds an RxJava chain that runs an anti-fraud step, fetches a session id, sends the login
 * request and passes the outcome to the presenter. The presenter's disposables hold the resulting
 * subscription.
 */
package app.login;

import android.os.Build;
import android.text.Editable;

import androidx.fragment.app.FragmentActivity;

import app.feature.SharedLambda;
import app.base.MvpView;
import app.callbacks.DispatchLambda;
import settingssync.FunctionConsumer;
import app.checkout.CredentialType;
import app.checkout.PhoneValidator;
import app.ui.binding.FragmentLoginBinding;
import dialogs.DialogFactory;
import kotlin.jvm.functions.Function3;
import helpers.HelperAction;
import input.KeyboardInfo;
import lambdas.StringAction;
import app.checkin.PipelineTransformer;
import app.checkin.BanManager;
import app.checkin.TenantConfig;
import rx.FunctionAdapter;
import app.modules.ComponentStyler;
import tasks.ManagerCallable;
import animation.RequestType;
import views.ViewUtils;

import com.google.android.material.textfield.TextInputLayout;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;

import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import common.Checks;
import text.StringOps;
import lazy.LazyValue;
import com.google.android.gms.internal.measurement.g3_2;

public final class LoginFragment extends HiltFragment<LoginView, LoginViewModel, FragmentLoginBinding> implements LoginView {
    public static final int DEFAULT_INDEX = 0;
    public final String fragmentTag = "fragLogin";
    /**
     * getTitle reads the title through this value, which is built from LoginTitleAction with code
     * 0.
     */
    public final LazyValue titleLazy = g3_2.G(new LoginTitleAction(this, 0));
    public final LoginFragment loginView = this;

    /**
     * Each early exit reports through the presenter with runWhenAttached, so invalid input never
     * reaches the network chain.
     */
    public final void attemptLogin() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The keyboard is hidden only when the fragment still has an activity.
            DialogFactory.hideKeyboard(activity);
        }
        LoginViewModel viewModel = (LoginViewModel) getPresenter();
        Editable text = ((FragmentLoginBinding) requireBinding()).username.getText();
        // Starts empty, so a null from normalizePhone sends "" to isValid instead of the raw text.
        String username = "";
        String enteredUsername;
        // A null Editable or a null string both become "", and the password below gets the same
        // treatment.
        if (text == null || (enteredUsername = text.toString()) == null) {
            enteredUsername = "";
        }
        Editable passwordText = ((FragmentLoginBinding) requireBinding()).password.getText();
        String password;
        if (passwordText == null || (password = passwordText.toString()) == null) {
            password = "";
        }
        PhoneValidator credentialUtils = viewModel.credentialUtils;
        // Only the normalized form is checked and sent. The raw entered text is never used after
        // this point.
        String normalized = PhoneValidator.normalizePhone(enteredUsername);
        if (normalized != null) {
            username = normalized;
        }
        if (!credentialUtils.isValid(username)) {
            viewModel.runWhenAttached(SharedLambda.INVALID_USERNAME);
        } else {
            boolean passwordBlank = StringOps.isBlank(password);
            TenantConfig configDataManager = viewModel.configDataManager;
            // A blank password is rejected unless the config value is 2, the mode in which
            // setupViews hides the password field. For example, value 1 with "  " gives
            // EMPTY_PASSWORD.
            if (passwordBlank && configDataManager.getIamConfigValue() != 2) {
                viewModel.runWhenAttached(SharedLambda.EMPTY_PASSWORD);
            } else {
                // A config value of 0 maps to -1. Other values go through LoginStateMap, where
                // ordinal 0 gives 1, ordinal 1 gives 2 and any other ordinal gives 0.
                int loginType = configDataManager.getIamConfigValue();
                int loginCase;
                if (loginType == 0) {
                    loginCase = -1;
                } else {
                    loginCase = LoginStateMap.switchMap[RequestType.ordinal(loginType)];
                }
                // Cases -1 and 1 run the full request. Case 2 only queues a view action with the
                // username. Case 0 does nothing.
                if (loginCase != -1 && loginCase != 1) {
                    if (loginCase == 2) {
                        viewModel.runWhenAttached(new StringAction(username, 6));
                    }
                } else {
                    String credentialKind;
                    // The same label goes to the subscribe, success and error hooks below.
                    if (credentialUtils.isPhoneType()) {
                        credentialKind = "phone";
                    } else if ((credentialUtils.getInputType() == CredentialType.EMAIL ? 1 : 0) != 0) {
                        credentialKind = "email";
                    } else {
                        credentialKind = "other";
                    }
                    BanManager antiFraudManager = viewModel.antiFraudManager;
                    ManagerCallable antiFraudCallable = new ManagerCallable(15, antiFraudManager);
                    // The anti-fraud callable must complete before the session id is requested. If
                    // it throws, the chain fails before any session or login call.
                    Single sessionSource = Completable.fromCallable(
                            antiFraudCallable).andThen(viewModel.instanceIdManager.getSessionId());
                    DispatchLambda loginRequest = new DispatchLambda(viewModel, username, password, 22);
                    FunctionAdapter loginMapper = new FunctionAdapter(loginRequest, 20);
                    // The session id is handed to the login request, which also holds the username
                    // and password.
                    Single loginSingle = sessionSource.flatMap(
                            loginMapper);
                    StringAction firstEvent = new StringAction(credentialKind, 7);
                    FunctionConsumer firstConsumer = new FunctionConsumer(firstEvent, 3);
                    Single firstStage = loginSingle.doOnSubscribe(
                            firstConsumer);
                    StringAction secondEvent = new StringAction(credentialKind, 8);
                    FunctionConsumer secondConsumer = new FunctionConsumer(secondEvent, 4);
                    Single secondStage = firstStage.doOnSuccess(
                            secondConsumer);
                    StringAction thirdEvent = new StringAction(credentialKind, 9);
                    FunctionConsumer thirdConsumer = new FunctionConsumer(thirdEvent, 5);
                    // The hooks run in chain order: one on subscribe, one on success, one on
                    // error. After them the PipelineTransformer built with the anti-fraud manager
                    // wraps the whole single.
                    Single loginFlow = secondStage.doOnError(thirdConsumer).compose(new PipelineTransformer(antiFraudManager, 1));
                    LoginViewModelAction resultAction = new LoginViewModelAction(viewModel, 1);
                    FunctionConsumer resultConsumer = new FunctionConsumer(resultAction, 6);
                    HelperAction errorAction = new HelperAction(viewModel, 4, username);
                    // The result goes to the presenter action with code 1. Errors go to a helper
                    // action that also gets the username.
                    Disposable disposable = loginFlow.subscribe(resultConsumer, new FunctionConsumer(errorAction, 7));
                    // The presenter owns the subscription from here, so it can be disposed with
                    // the presenter's other work.
                    viewModel.disposables.add(disposable);
                }
            }
        }
    }

    public final void showError(String str) {
        // The title comes from R.string.error_login and the message is the given text. The dialog
        // is shown through the child fragment manager.
        DialogFactory.showErrorDialog(getString(R.string.error_login), str, getChildFragmentManager());
    }

    @Override
    public final Function3 getBindingInflater() {
        LoginBindingInflater loginBindingInflater = LoginBindingInflater.instance;
        return loginBindingInflater;
    }

    @Override
    public final String getFragmentTag() {
        return this.fragmentTag;
    }

    @Override
    public final String getTitle() {
        return (String) this.titleLazy.getValue();
    }

    @Override
    public final MvpView getMvpView() {
        return this.loginView;
    }

    @Override
    public final void setupViews() {
        FragmentLoginBinding fragmentLoginBinding = (FragmentLoginBinding) requireBinding();
        // The credential settings supply the hint, input type and autofill hints applied to the
        // username field below.
        KeyboardInfo keyboardInfo = ((LoginViewModel) getPresenter()).credentialUtils.getKeyboardInfo();
        getUiDecorator().styleEditText(fragmentLoginBinding.username);
        ComponentStyler usernameLayoutStyler = getUiDecorator();
        TextInputLayout usernameLayout = fragmentLoginBinding.usernameLayout;
        usernameLayoutStyler.styleTextInput(usernameLayout);
        ComponentStyler passwordStyler = getUiDecorator();
        PepperEditText password = fragmentLoginBinding.password;
        passwordStyler.styleEditText(password);
        ComponentStyler passwordLayoutStyler = getUiDecorator();
        PepperTextInputLayout passwordLayout = fragmentLoginBinding.passwordLayout;
        passwordLayoutStyler.styleTextInput(passwordLayout);
        ComponentStyler forgotPasswordStyler = getUiDecorator();
        DefaultFontTextView forgotPassword = fragmentLoginBinding.forgotPassword;
        forgotPasswordStyler.styleTextView(forgotPassword);
        ComponentStyler loginButtonStyler = getUiDecorator();
        PepperButton loginButton = fragmentLoginBinding.loginButton;
        loginButtonStyler.stylePrimaryButton(loginButton);
        LoginViewModel viewModel = (LoginViewModel) getPresenter();
        // Lookup code 0 serves the email case and code 1 the phone case.
        LazyValue emailLazy = g3_2.G(new StoredUserLookup(viewModel, 0));
        LazyValue phoneLazy = g3_2.G(new StoredUserLookup(viewModel, 1));
        PhoneValidator phoneValidator = viewModel.credentialUtils;
        String str;
        // Phone type reads the phone lookup and email type reads the email lookup. Any other type
        // tries email first and falls back to phone when that gives null.
        if (phoneValidator.isPhoneType()) {
            str = (String) phoneLazy.getValue();
        } else if ((phoneValidator.getInputType() == CredentialType.EMAIL ? 1 : 0) != 0) {
            str = (String) emailLazy.getValue();
        } else {
            str = (String) emailLazy.getValue();
            if (str == null) {
                str = (String) phoneLazy.getValue();
            }
        }
        PepperEditText username = fragmentLoginBinding.username;
        username.setText(str);
        usernameLayout.setHint((String) keyboardInfo.hint);
        username.setInputType(keyboardInfo.inputType);
        // setAutofillHints exists only from API 26, so older devices skip the hints.
        if (Build.VERSION.SDK_INT >= 26) {
            String[] strArr = (String[]) keyboardInfo.autofillHints;
            if (strArr != null) {
                username.setAutofillHints(Arrays.copyOf(strArr, strArr.length));
            }
        }
        // With a config value other than 2, the password field is shown and its IME action
        // triggers code 1. With 2, the field is hidden and the username's IME action triggers code
        // 2 instead.
        if ((((LoginViewModel) getPresenter()).configDataManager.getIamConfigValue() != 2 ? 1 : 0) != 0) {
            Checks.checkNotNullExpressionValue(passwordLayout, "passwordLayout");
            ViewUtils.setVisible(passwordLayout, true);
            Checks.checkNotNullExpressionValue(password, "password");
            ViewUtils.setOnImeAction(password, new LoginTitleAction(this, 1));
        } else {
            Checks.checkNotNullExpressionValue(passwordLayout, "passwordLayout");
            ViewUtils.setVisible(passwordLayout, false);
            ViewUtils.setOnImeAction(username, new LoginTitleAction(this, 2));
        }
        // Code 0 opens the forgot-password path and code 1 runs attemptLogin.
        forgotPassword.setOnClickListener(new LoginClickListener(this, 0));
        loginButton.setOnClickListener(new LoginClickListener(this, 1));
    }
}
