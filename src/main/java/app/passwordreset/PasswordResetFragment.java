/*
 * Runs the password reset screen for a credential passed in the fragment's arguments. Creating the
 * fragment requests a reset code for that credential, and the user then enters the code and a new
 * password to finish. onCreate reads the credential and starts the code request through the
 * presenter. setupViews styles the inputs and shows a confirmation message with the credential
 * emphasised. Both requests are Rx chains that begin from the presenter's instance id, and their
 * subscriptions are stored in the presenter's disposables.
 */
package app.passwordreset;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.auth.AuthEventLambda;
import app.base.MvpView;
import app.ui.binding.ResetPasswordBinding;
import app.dialog.DialogType;
import app.dialog.MessageDialogFragment;
import app.checkin.PipelineTransformer;
import app.model.NamedValue;
import rxactions.RxActionAdapter;
import app.pat.RxLambdaAdapter;
import app.preorder.productdetails.RxFunctionAdapter;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import dialogs.DialogFactory;


import utils.ViewUtils;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import checks.Checks;
import com.google.android.gms.internal.measurement.g3_2;
import regex.StringOps;
import lazy.LazyValue;

public final class PasswordResetFragment
        extends BaseHiltFragment<PasswordResetView, PasswordResetViewModel, ResetPasswordBinding>
        implements PasswordResetView {

    public static final int STABILITY;

    /**
     * Holds the screen title, which getScreenTitle reads through getValue.
     */
    public final LazyValue titleLazy;

    /**
     * Set in onCreate; onSaveInstanceState throws while it is null, and setupViews sets up nothing.
     */
    public String credential;

    /**
     * Returned by getMvpView, so the presenter treats this fragment as its view.
     */
    public final PasswordResetFragment fragment = this;

    public final String screenTag;

    static {
        STABILITY = 0;
    }

    @Override
    public final Function3 getBindingInflater() {
        return ResetPasswordBindingInflater.INSTANCE;
    }

    @Override
    public final String getScreenTag() {
        return screenTag;
    }

    @Override
    public final MvpView getMvpView() {
        return fragment;
    }

    public PasswordResetFragment() {
        screenTag = "fragPasswordReset";
        titleLazy = g3_2.G(new ResetPasswordScreenAction(this, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments take priority, and saved state is used only when the fragment has no arguments
        // at all. For example, arguments without a "credential" entry leave userName null even if
        // saved state holds one.
        Bundle args = getArguments();

        if (args == null) {
            args = savedInstanceState;
        }

        String userName = null;

        if (args != null) {
            userName = args.getString("credential");
        }

        if (userName == null) {
            // nothing to reset without a credential, so leave the screen
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
            return;
        }

        credential = userName;

        // Runs on every creation, including recreation from saved state, so each recreation
        // requests a new reset code.
        resetCredential(userName);
    }

    /**
     * Stores the credential on both the fragment and the presenter. It then takes the instance id
     * and flat-maps it into the reset-code request that ResetTokenRequestHandler builds. Start,
     * completion and failure hooks are attached before subscribing, and errors are handled by a
     * ResetPasswordErrorHandler.
     */
    private void resetCredential(String credential) {
        this.credential = credential;

        PasswordResetViewModel presenter = (PasswordResetViewModel) getPresenter();
        presenter.credential = credential;
        Single instanceId = presenter.instanceIdManager.getInstanceId();
        RxFunctionAdapter requestMapper = new RxFunctionAdapter(new ResetTokenRequestHandler(presenter, credential), 21);
        Completable request = instanceId.flatMapCompletable(requestMapper);
        Completable tracked = request.doOnSubscribe(new RxLambdaAdapter(AuthEventLambda.RESET_REQUEST_STARTED, 20))
                .doOnComplete(new RxActionAdapter(21));
        Completable handled = tracked.doOnError(new RxLambdaAdapter(AuthEventLambda.RESET_REQUEST_FAILED, 21));
        Disposable subscribe = handled.subscribe(new RxActionAdapter(22),
                new RxLambdaAdapter(new ResetPasswordErrorHandler(presenter, 3), 22));
        Checks.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        // Stored with the presenter's other disposables, so the request can be disposed together
        // with them.
        presenter.disposables.add(subscribe);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (credential == null) {
            Checks.throwUninitializedPropertyAccessException("credential");
            throw null;
        }
        // Saved under the key onCreate reads; onCreate uses it only when the fragment has no
        // arguments.
        outState.putString("credential", credential);
    }

    @Override
    public final String getScreenTitle() {
        return (String) titleLazy.getValue();
    }

    @Override
    public final void setupViews() {
        if (credential == null) {
            // onCreate found no credential and the screen is already leaving
            return;
        }
        ResetPasswordBinding binding = (ResetPasswordBinding) requireBinding();

        // Styling is applied through the injected ui decorator before any text is set.
        getUiDecorator().styleTextInput(binding.codeLayout);

        TextView tvResetInfo = binding.resetInfo;
        getUiDecorator().styleTextView(tvResetInfo);
        getUiDecorator().styleEditText(binding.code);
        getUiDecorator().styleTextInput(binding.passwordLayout);

        PepperEditText passwordView = binding.password;
        getUiDecorator().styleEditText(passwordView);

        PepperButton confirmPasswordReset = binding.confirmButton;
        getUiDecorator().stylePrimaryButton(confirmPasswordReset);

        SpannableStringBuilder message = new SpannableStringBuilder();
        if (credential == null) {
            Checks.throwUninitializedPropertyAccessException("credential");
            throw null;
        }
        // The resource text receives the credential through a named placeholder, so its position
        // in the message depends on the translation.
        String baseMessageString = getResourceManager().getString(R.string.reset_password_confirmation_message,
                new NamedValue("credential", credential));
        message.append(baseMessageString);

        // Finds the first case-sensitive occurrence of the credential so it can be highlighted.
        // For "Code sent to user1" with credential "user1", startIndex is 13 and the spans cover
        // indices 13 to 18.
        int startIndex = StringsKt.indexOf(baseMessageString, credential, 0, false);

        // If the formatted text does not contain the credential, the message is shown without
        // emphasis instead of failing.
        if (startIndex != -1) {
            message
                    .setSpan(new StyleSpan(Typeface.BOLD), startIndex, startIndex + credential.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            message
                    .setSpan(new RelativeSizeSpan(1.3f), startIndex, startIndex + credential.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Copied into an immutable SpannedString before being set on the view.
        Spanned spannedMessage = new SpannedString(message);
        tvResetInfo.setText(spannedMessage);

        ViewUtils.bindAction(passwordView, new ResetPasswordScreenAction(this, 1));

        // Submits the code and new password every time the confirm button is tapped.
        confirmPasswordReset.setOnClickListener(viewBtn -> submitNewPassword());
    }

    /**
     * Checks the fields before calling the presenter. A blank code emits the code step, a blank
     * password emits the password step, and only when both are filled does it take the instance id
     * and flat-map it into a ResetPasswordCallback with the code and password. The chain has
     * start, success and error hooks and passes through the anti-fraud transformer. Both success
     * and failure are handled by ResetPasswordErrorHandler instances.
     */
    public final void submitNewPassword() {
        PasswordResetViewModel presenter = (PasswordResetViewModel) getPresenter();

        Editable code = ((ResetPasswordBinding) requireBinding()).code.getText();
        // Null text becomes empty, so the blank check treats an untouched field as missing.
        String userCode = (code == null) ? "" : code.toString();

        Editable password = ((ResetPasswordBinding) requireBinding()).password.getText();
        String userPassword = (password == null) ? "" : password.toString();

        if (StringOps.isBlank(userCode)) {
            presenter.emit(AuthEventLambda.RESET_CODE_STEP);
        } else if (((StringOps.isBlank(userPassword) ? 1 : 0) ^ 1) == 0) {
            presenter.emit(AuthEventLambda.PASSWORD_STEP);
        } else {
            Single instanceId = presenter.instanceIdManager.getInstanceId();
            Single reset = instanceId.flatMap(
                    new RxFunctionAdapter(new ResetPasswordCallback(presenter, userCode, userPassword, 0), 22));
            Single started = reset.doOnSubscribe(
                    new RxLambdaAdapter(AuthEventLambda.RESET_PASSWORD_STARTED, 23));
            Single succeeded = started.doOnSuccess(
                    new RxLambdaAdapter(AuthEventLambda.RESET_PASSWORD_SUCCESS, 24));
            Single tracked = succeeded.doOnError(
                    new RxLambdaAdapter(AuthEventLambda.RESET_PASSWORD_ERROR, 25));
            // Applied after the start, success and error hooks, so the anti-fraud transformer
            // wraps the whole tracked request.
            Single guarded = tracked.compose(new PipelineTransformer(presenter.antiFraudManager, 2));
            Disposable subscribe = guarded.subscribe(new RxLambdaAdapter(new ResetPasswordErrorHandler(presenter, 0), 26),
                    new RxLambdaAdapter(new ResetPasswordErrorHandler(presenter, 1), 27));
            Checks.checkNotNullExpressionValue(subscribe, "subscribe(...)");
            presenter.disposables.add(subscribe);
        }

    }

    /** Shows a failed reset's message in the error dialog. */
    public final void showError(String message) {
        showErrorDialog(message);
    }

    /**
     * Only the PASSWORD step gets a message, which is the password strength helper text; any other
     * step opens an info dialog with a null title and message.
     */
    public final void showHelpDialog(ResetStep type) {
        ArrayList list = MessageDialogFragment.openDialogs;

        String title;
        String message;

        if (type == ResetStep.PASSWORD) {
            message = getResourceManager().getString(R.string.onboarding_password_strength_helper);
        } else {
            message = null;
        }

        title = null;
        MessageDialogFragment dockedDialog = DialogFactory.create(DialogType.INFO, title, message);
        // Uses the child fragment manager, so the dialog is tied to this fragment, under the tag
        // "dialog".
        FragmentManager childFragmentManager = getChildFragmentManager();
        Checks.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");

        try {
            dockedDialog.show(childFragmentManager, "dialog");
        } catch (IllegalStateException exception) {
            // showing the dialog after the state was saved is ignored
        }
    }

}
