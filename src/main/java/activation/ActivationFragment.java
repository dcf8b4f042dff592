/*
 * Runs the activation-code screen. setupViews fills the message with the credential type being
 * verified, styles the views, and wires the submit button, an input listener and, on API 26 and
 * later, an autofill-hint coroutine. Submitting reads the typed code; when it is not blank, it
 * resolves the credential from the sign-up manager and builds one RxJava Single. That Single calls
 * the users activate endpoint under a loading dialog, logs start, success and error, and passes
 * through a PipelineTransformer built on antiFraudManager. It then reports to the parent
 * SignUpPresenter. setupViews throws if inject in the base class has not filled credentialUtils.
 */
package activation;

import android.os.Build;
import android.text.Editable;

import app.login.ScreenActions;
import app.api.UsersApi;
import app.base.MvpView;
import app.binding.ActivationBinding;
import app.checkin.ActivationSteps;
import app.checkin.FunctionWrapper;
import app.checkin.LoadingManager;
import app.checkin.BanManager;
import app.checkin.PipelineTransformer;
import app.checkin.SignUpBodyData;
import app.common.RxErrors;
import app.consumers.LambdaConsumer;
import kotlinx.coroutines.BuildersKt;
import app.checkout.PhoneValidator;
import app.credentials.RequestHandler;
import app.binding.ProgressDialog;
import app.mapping.ResponseMappers;
import app.model.NamedValue;
import app.rx.RxTransformers;
import app.pepper.support.PepperRepository;
import app.sdk.SdkCallbacks;
import app.sdk.SdkFunction;
import app.signup.CredentialStepCallbacks;
import app.signup.SignUpPresenter;
import utils.ViewUtils;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.managers.SignUpManager;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.dorvono.peppersdk.model.users.UserActivateRequest;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function3;
import androidx.lifecycle.LifecycleOwnerKt;
import app.checks.Checks;
import app.text.StringOps;
import com.google.android.gms.internal.measurement.g3_2;

public final class ActivationFragment extends ActivationBaseFragment<ActivationView, ActivationPresenter, ActivationBinding> implements ActivationView {

    public static final int $stable = 0;
    /**
     * Filled by inject. setupViews and the autofill coroutine throw
     * UninitializedPropertyAccessException while it is still null.
     */
    public PhoneValidator credentialUtils;
    /**
     * Holds this fragment so that getMvpView can return it as the ActivationView.
     */
    public final ActivationFragment self;
    public final String fragmentTag;
    /**
     * A kotlin Lazy created from ActivationCallbacks with argument 0; getTitle returns its value
     * cast to String.
     */
    public final Lazy titleLazy;

    public ActivationFragment() {
        this.self = this;
        this.fragmentTag = "fragActivation";
        this.titleLazy = g3_2.G(new ActivationCallbacks(this, 0));
    }

    @Override
    public final Function3 getBindingInflater() {
        return ActivationBindingInflater.INSTANCE;
    }

    @Override
    public final String getFragmentTag() {
        return this.fragmentTag;
    }

    @Override
    public final String getTitle() {


        return (String)this.titleLazy.getValue();
    }

    @Override
    public final MvpView getMvpView() {
        return this.self;
    }

    @Override
    public final void setupViews() {
        ActivationBinding binding = (ActivationBinding)this.getBinding();

        PhoneValidator credentialUtils = this.credentialUtils;
        if(credentialUtils == null){
            throw new UninitializedPropertyAccessException("lateinit property credentialUtils has not been initialized");
        }

        // The label is the string resource of the validator's input type, upper-cased with
        // Locale.ROOT so the result does not depend on the device language. For example, a label
        // of "Email" becomes "EMAIL".
        int labelRes = credentialUtils.getInputType().labelRes;
        String credentialType = credentialUtils.resourceManager.getString(labelRes).toUpperCase(Locale.ROOT);
        // The text is wrapped in a NamedValue called credentialType, which becomes the single
        // format argument of activation_code_sent.
        Object[] formatArgs = new Object[]{new NamedValue("credentialType",credentialType.toString())};

        String message = this.getString(R.string.activation_code_sent,formatArgs);
        binding.messageText.setText(message);
        this.getStyler().styleText(binding.messageText);
        this.getStyler().styleSubtitle(binding.headerText);
        this.getStyler().styleEditText(binding.activationCode);
        this.getStyler().styleButton(binding.submitButton);
        // Tapping submit runs submitActivationCode with whatever is in the code field at that
        // moment.
        binding.submitButton.setOnClickListener(v -> submitActivationCode());
        PepperEditText activationCode = binding.activationCode;

        // ActivationCallbacks with argument 1 is the listener attached to the code field's input.
        ViewUtils.addInputListener(activationCode, new ActivationCallbacks(this, 1));

        // Runs only on API 26 and later, the first level above N_MR1 (25), where
        // View.setAutofillHints exists. The coroutine runs in the fragment's lifecycle scope and
        // is cancelled with it.
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.N_MR1) {

            AutofillHintsCoroutine coroutine = new AutofillHintsCoroutine(this,null);

            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
        }
    }

    public final void submitActivationCode() {
        ActivationPresenter presenter = (ActivationPresenter)this.getPresenter();

        Editable editable = ((ActivationBinding)this.getBinding()).activationCode.getText();
        String code;
        // A missing Editable counts as an empty code, which takes the blank branch below.
        if (editable == null || (code = editable.toString()) == null) {
            code = "";
        }

        // A blank code only opens the activation-code dialog through the presenter; no request is
        // sent.
        if(StringOps.isBlankText(code)) {
            presenter.dispatchAction(ScreenActions.showActivationCodeDialog);
        } else {
            // The presenter's parent is cast to SignUpPresenter, which supplies the sign-up
            // manager, antiFraudManager and disposables that the request uses.
            SignUpPresenter stepPresenter = (SignUpPresenter) presenter.parentPresenter;
            if (StringOps.isBlankText(code)) {
                stepPresenter.dispatchAction(ScreenActions.showEmptyCodeError);
            } else {
                SignUpManager signUpManager = stepPresenter.signUpManager;
                // Falls back to the current user's credential when none is pending
                String credential = signUpManager.pendingToken;
                if (credential == null) {
                    SignUpBodyData user = signUpManager.cachedProfile;
                    if (user != null) {
                        credential = user.credential;
                    } else {
                        credential = null;
                    }
                }
                // The resolved credential goes through PhoneValidator.normalizePhone, and
                // checkNotNull stops the flow here when the result is null.
                String formattedCredential = PhoneValidator.normalizePhone(credential);
                Checks.checkNotNull(formattedCredential);
                Integer loadingMessage = R.string.activation_pending;
                // The dialog uses activation_pending and is shown before the request is built. It
                // is then handed to RequestHandler.withLoading in the chain below.
                ProgressDialog loading = LoadingManager.showLoading(signUpManager.loadingManager, loadingMessage);
                PepperRepository repository = signUpManager.sdkHelper;
                // A UsersApi is created from the repository's Retrofit instance. The activate body
                // carries the normalized credential together with the code exactly as typed.
                Single request = ((UsersApi) repository.retrofit.create(UsersApi.class)).activate(new UserActivateRequest(formattedCredential, code)).compose(RxTransformers.SCHEDULERS);
                SdkCallbacks activateCallback = new SdkCallbacks(repository, 0);
                SdkFunction activateFunction = new SdkFunction(activateCallback, 6);
                // The SdkFunction built on SdkCallbacks(repository, 0) runs on the activation
                // response before the error handling and logging steps see it.
                Single activateSingle = request.doOnSuccess(activateFunction);
                RequestHandler requestHandler = repository.requestHandler;
                // Error handling wraps the activate call together with its loading step, ahead of
                // the logging steps below.
                Single handledSingle = RxErrors.handleErrors(requestHandler, false, activateSingle.compose(RequestHandler.withLoading(loading)));
                ResponseMappers logStarted = ResponseMappers.LOG_STARTED;
                FunctionWrapper logStartedWrapper = new FunctionWrapper(logStarted, 25);
                // The activation's start, success and failure are logged, and the session
                // transformer runs last.
                Single startLoggedSingle = handledSingle.doOnSubscribe(logStartedWrapper);
                ActivationSteps logSuccess = ActivationSteps.LOG_SUCCESS;
                FunctionWrapper logSuccessWrapper = new FunctionWrapper(logSuccess, 26);
                Single successLoggedSingle = startLoggedSingle.doOnSuccess(logSuccessWrapper);
                ActivationSteps logError = ActivationSteps.LOG_ERROR;
                FunctionWrapper logErrorWrapper = new FunctionWrapper(logError, 27);
                Single resultSingle = successLoggedSingle.doOnError(logErrorWrapper);
                BanManager sessionHandler = stepPresenter.antiFraudManager;
                // Composed last, so the PipelineTransformer built on antiFraudManager receives the
                // Single with error handling and all logging already applied.
                Single sessionSingle = resultSingle.compose(new PipelineTransformer(sessionHandler, 0));
                CredentialStepCallbacks onSuccess = new CredentialStepCallbacks(stepPresenter, 0);
                LambdaConsumer successConsumer = new LambdaConsumer(onSuccess, 18);
                CredentialStepCallbacks onError = new CredentialStepCallbacks(stepPresenter, 1);
                // Nothing above runs until this subscribe. Success goes to CredentialStepCallbacks
                // 0 and failure to CredentialStepCallbacks 1, both on the sign-up presenter.
                Disposable disposable = sessionSingle.subscribe(successConsumer, new LambdaConsumer(onError, 19));
                // The subscription is kept in the sign-up presenter's disposables, not the
                // fragment's.
                stepPresenter.disposables.b(disposable);
            }
        }
    }
}
