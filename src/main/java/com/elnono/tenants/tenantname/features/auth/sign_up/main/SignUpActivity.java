/*
 * Runs a multi-step sign-up whose current step is held in the presenter's stepSubject. setupViews
 * subscribes showStep to that subject, and a step change replaces the fragment in the container;
 * the back callback either steps back to MAIN_FORM or finishes. State leaves through the
 * presenter's restoreState and returns in onRestoreInstanceState, which puts the form data, step
 * and pending credential back into the presenter. The restored flag, set in onCreate, carries a
 * recreation over to the first showStep call. A pending-account question is offered as a Single
 * that resolves from a dialog.
 */
package com.elnono.tenants.tenantname.features.auth.sign_up.main;

import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import app.base.MvpView;
import app.checkin.SignUpBodyData;
import app.modules.ComponentStyler;
import app.signup.BaseActivity;
import app.signup.ChainedHandler;
import app.signup.CredentialStepBase;
import app.signup.SignUpBindingInflater;
import app.signup.SignUpEvents;
import app.signup.SignUpPresenter;
import app.signup.SignUpStep;
import com.elnono.tenants.tenantname.databinding.ActivitySignUpBinding;
import androidx.appcompat.app.ActionBar;

import com.google.android.material.appbar.AppBarLayout;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.managers.SignUpManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

import dialogs.DialogFactory;
import app.dialog.DialogType;
import app.dialog.MessageDialogFragment;
import io.reactivex.Single;

import settingssync.FunctionConsumer;
import kotlin.jvm.functions.Function1;

public final class SignUpActivity extends BaseActivity implements SignUpEvents {
    public static final int UNSET = 0;
    public static final int REQUEST_CODE = 0;
    /**
     * The activity itself, returned by getHostActivity as the MvpView.
     */
    public final SignUpActivity activity;
    /**
     * Holds the stepSubject subscription made in setupViews and is disposed in onDestroy; anything
     * added after disposal is disposed at once.
     */
    public final CompositeDisposable disposables;
    public final int fragmentContainerId;
    /**
     * Created enabled, so once registered in onCreate every back press goes to onStepBack instead
     * of the default finish.
     */
    public final OnBackPressedCallback backCallback;
    /**
     * True only from a recreated onCreate until the next showStep call, which it turns into a
     * no-op.
     */
    public boolean restored;
    public final String screenName;
    /**
     * Last step whose fragment was put in place; after recreation it stays null until a step
     * arrives past the skipped first call.
     */
    public SignUpStep signUpStep;
    public final SignUpBindingInflater validator;

    public SignUpActivity() {
        super(0);
        this.validator = SignUpBindingInflater.INSTANCE;
        this.screenName = "SignUpActivity";
        this.fragmentContainerId = R.id.fragmentContainer;
        this.activity = this;
        this.disposables = new CompositeDisposable();
        this.backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onStepBack();
            }
        };
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final Function1 getValidator() {
        return this.validator;
    }

    @Override
    public final int getFragmentContainerId() {
        return this.fragmentContainerId;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so the window adds no background behind the layout.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // A null bundle is a fresh start: the credential comes from the launching intent's
        // pending_credential extra and may be null. On recreation it comes from saved state in
        // onRestoreInstanceState instead.
        if (bundle == null) {
            this.restored = false;
            CredentialStepBase presenter = (CredentialStepBase) getPresenter();
            BaseBundle extras = getIntent().getExtras();
            presenter.onCredentialReceived(extras != null ? extras.getString("pending_credential") : null);
        } else {
            this.restored = true;
        }
        // Registering with this as lifecycle owner removes the callback when the activity is
        // destroyed and keeps it inactive while stopped.
        getOnBackPressedDispatcher().addCallback(this, this.backCallback);
    }

    @Override
    public final void onDestroy() {
        // Disposing first stops stepSubject emissions from reaching showStep on a destroyed
        // activity.
        this.disposables.dispose();
        super.onDestroy();
    }

    @Override
    public final void resetState() {
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        SignUpPresenter signUpPresenter = (SignUpPresenter) ((CredentialStepBase) getPresenter());
        Parcelable parcelable = bundle.getParcelable("sign_up_data");
        // A missing key or a value of another type becomes null and is skipped.
        if (!(parcelable instanceof SignUpBodyData)) {
            parcelable = null;
        }
        SignUpBodyData signUpBodyData2 = (SignUpBodyData) parcelable;
        if (signUpBodyData2 != null) {
            SignUpManager signUpManager = signUpPresenter.signUpManager;
            // The saved form data goes back into the manager's cache and is emitted on
            // resultSubject, so presenter observers see it again.
            signUpManager.cachedProfile = signUpBodyData2;
            signUpPresenter.resultSubject.onNext(signUpBodyData2);
        }
        Parcelable parcelable2 = bundle.getParcelable("sign_up_step");
        if (!(parcelable2 instanceof SignUpStep)) {
            parcelable2 = null;
        }
        SignUpStep signUpStep3 = (SignUpStep) parcelable2;
        if (signUpStep3 != null) {
            io.reactivex.subjects.BehaviorSubject stepSubject = signUpPresenter.stepSubject;
            // Emits only when the step differs from the current value, so an equal step is not
            // pushed again.
            if (stepSubject.getValue() != signUpStep3) {
                stepSubject.onNext(signUpStep3);
            }
        }
        // Passed to the presenter only when the saved bundle holds one.
        String string = bundle.getString("pending_credential");
        if (string != null) {
            signUpPresenter.onCredentialReceived(string);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // restoreState writes the keys that onRestoreInstanceState reads back: sign_up_data,
        // sign_up_step and pending_credential.
        super.onSaveInstanceState(bundle);
        ((CredentialStepBase) getPresenter()).restoreState(bundle);
    }

    @Override
    public final MvpView getHostActivity() {
        return this.activity;
    }

    @Override
    public final void setupViews() {
        ActivitySignUpBinding binding = (ActivitySignUpBinding) getBinding();
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        // Top padding equal to the status bar height keeps toolbar content below the status bar.
        int topPadding = DialogFactory.getStatusBarHeight(this);
        View view = binding.toolbar;
        view.setPadding(0, topPadding, 0, 0);
        ComponentStyler styler = getStyler();
        AppBarLayout appBarLayout = binding.appBar;
        styler.styleAppBar(appBarLayout);
        getStyler().styleSecondaryText(binding.messageText);
        // Toolbar color 0 is transparent, leaving the styled app bar visible behind it.
        view.setBackgroundColor(0);
        getStyler().styleAppBar(appBarLayout);
        ComponentStyler styler2 = getStyler();
        View view2 = ((ActivitySignUpBinding) getBinding()).contentView;
        // When the binding has no contentView the background step is skipped.
        if (view2 != null) {
            view2.setBackgroundColor(styler2.config.backgroundColor);
        }
        ActivitySignUpBinding binding2 = (ActivitySignUpBinding) getBinding();
        ChainedHandler chainedHandler = new ChainedHandler(0);
        ViewCompat.setOnApplyWindowInsetsListener(binding2.contentView, chainedHandler);
        SignUpPresenter signUpPresenter = (SignUpPresenter) ((CredentialStepBase) getPresenter());
        Function1 stepCallback = step -> showStep((SignUpStep) step);
        FunctionConsumer functionConsumer = new FunctionConsumer(stepCallback, 15);
        // A BehaviorSubject replays its latest value to a new subscriber, so the current step
        // reaches showStep as soon as this subscription starts.
        Disposable disposable = signUpPresenter.stepSubject.subscribe(functionConsumer);
        this.disposables.add(disposable);
    }

    @Override
    public final void setMessageText(String str) {
        ((ActivitySignUpBinding) getBinding()).messageText.setText(str);
    }

    /**
     * Puts the step's screen in the fragment container. The first step after a recreation is
     * already on screen, restored by the fragment manager, so it is not replaced.
     */
    public final kotlin.Unit showStep(SignUpStep step) {
        if (this.restored) {
            this.restored = false;
            return kotlin.Unit.INSTANCE;
        }
        this.signUpStep = step;
        Fragment fragment;
        // Any step other than the three named ones falls to EnterDobFragment.
        switch (step) {
            case MAIN_FORM:
                fragment = new app.signup2.SignUpFragment();
                break;
            case SECONDARY_CREDENTIAL:
                fragment = new signup.SignUpSecondaryCredentialFragment();
                break;
            case ACTIVATION:
                fragment = new activation.ActivationFragment();
                break;
            default:
                fragment = new dob.EnterDobFragment();
                break;
        }
        // replace drops the previous step's fragment, and the step's enum name is the tag the new
        // one can be found by.
        getSupportFragmentManager().beginTransaction().replace(getFragmentContainerId(), fragment, step.name()).commit();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Back from a later step returns to the sign-up form; back on the form leaves sign-up.
     */
    public final void onStepBack() {
        io.reactivex.subjects.BehaviorSubject stepSubject = ((SignUpPresenter) ((CredentialStepBase) getPresenter())).stepSubject;
        // Null means no step has been emitted yet. Example: on ACTIVATION, back emits MAIN_FORM,
        // and the setupViews subscription then shows SignUpFragment.
        if (stepSubject.getValue() == null || stepSubject.getValue() == SignUpStep.MAIN_FORM) {
            finish();
        } else {
            stepSubject.onNext(SignUpStep.MAIN_FORM);
        }
    }

    /**
     * Shows a sign-up error in a message dialog.
     */
    public final void showError(String message) {
        showMessageDialog(message);
    }

    /** The same message dialog, as the payment error handler calls it. */
    public final void showMessage(String message) {
        showMessageDialog(message);
    }

    /**
     * Asks about an account that is still pending for the credential. Emits true when the user
     * confirms, false when the dialog goes away without it.
     */
    public final Single<Boolean> showPendingAccountDialog(String credential) {
        // Each subscription builds and shows a new dialog; nothing happens until subscribed.
        return Single.create(emitter -> {
            MessageDialogFragment dialog = DialogFactory.create(DialogType.PENDING_CREDENTIAL, null, null);
            // If dismissing also runs onDismissCallback, its false is ignored, because a Single
            // emitter delivers only its first success.
            dialog.buttonOneListener = v -> {
                emitter.onSuccess(true);
                dialog.dismissAllowingStateLoss();
            };
            dialog.onDismissCallback = () -> {
                emitter.onSuccess(false);
                return kotlin.Unit.INSTANCE;
            };
            dialog.show(getSupportFragmentManager(), "dialog");
        });
    }
}
