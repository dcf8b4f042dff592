/*
 * Sign-up screen fragment that lets the user pick a birth date, type a referral value and set an
 * opt-in switch, then submit them. setupViews styles the bound views through the injected
 * uiDecorator and routes text, switch and click events to lambdas and SignUpClickListener. It also
 * starts four coroutines in the fragment's lifecycle scope that drive the views from state. Back
 * presses go to SignUpBackCallback, and the action bar's up arrow is hidden only while the
 * fragment is started. Dependencies are filled in by BaseHiltFragment.injectIfNeeded before any
 * view exists.
 */
package settingssync;

import androidx.appcompat.app.AppCompatActivity;
import android.os.Bundle;


import androidx.appcompat.app.ActionBar;

import app.base.BaseActivity;

import binding.FragmentSignUpBinding;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.DefaultSwitch;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;

import common.IndexedLambda;

import app.checkin.TenantConfig;

import app.util.MiscUtils;


import app.ui.SwitchCheckedListener;

import utils.ViewUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function3;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import checks.RuntimeChecks;

public final class SignUpFragment extends BaseHiltFragment<SignUpView, SignUpViewModel, FragmentSignUpBinding> implements SignUpView {
    public static final int REQUEST_CODE = 0;
    public TenantConfig configDataManager;
    public final String tag = "GoogleSignInDialog";
    /**
     * The title is computed once, on the first getTitle call, by IndexedLambda index 16.
     */
    public final Lazy titleLazy = LazyKt.lazy(new IndexedLambda(16, this));
    public final SignUpFragment selfRef = this;
    /**
     * Registered in onCreate with this fragment as lifecycle owner, so the dispatcher enables it
     * only while the fragment is at least started and drops it when the fragment is destroyed.
     */
    public final SignUpBackCallback backPressedCallback = new SignUpBackCallback(this);

    /**
     * Static shorthand the collectors use to reach the bound views.
     */
    public static FragmentSignUpBinding binding(SignUpFragment fragment) {
        return (FragmentSignUpBinding) fragment.requireBinding();
    }

    @Override
    public Function3 getBindingInflater() {
        return EmitterHolder.INSTANCE;
    }

    @Override
    public String getFragmentTag() {
        return this.tag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A null activity passes the cast and is handled below; a host that is not a BaseActivity
        // throws ClassCastException.
        AppCompatActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            ActionBar supportActionBar = activity.getSupportActionBar();
            if (supportActionBar != null) {
                // Hides the up arrow while this screen is started; onStop turns it back on.
                supportActionBar.setDisplayHomeAsUpEnabled(false);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        AppCompatActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            ActionBar supportActionBar = activity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    @Override
    public String getTitle() {
        return (String) this.titleLazy.getValue();
    }

    @Override
    public SignUpView getMvpView() {
        // selfRef is this fragment, which implements SignUpView.
        return this.selfRef;
    }

    @Override
    public void setupViews() {
        FragmentSignUpBinding binding = (FragmentSignUpBinding) requireBinding();
        getUiDecorator().styleCardBorder(binding.datePickerContainer, true);
        getUiDecorator().styleSecondaryText((DefaultFontTextView) binding.datePicker.termsText);
        getUiDecorator().styleTextView((DefaultFontTextView) binding.datePicker.bodyText);
        getUiDecorator().styleTextInput((PepperTextInputLayout) binding.datePicker.gdprUseData);
        getUiDecorator().styleEditText((PepperEditText) binding.datePicker.inputView);
        getUiDecorator().styleCardBorder(binding.referralContainer, true);
        getUiDecorator().styleSecondaryText(binding.referralTitle);
        getUiDecorator().styleTextInput(binding.referralInputLayout);
        getUiDecorator().styleEditText(binding.referralEt);
        getUiDecorator().styleCardBorder(binding.gdprContainer, true);
        getUiDecorator().styleTextView((DefaultFontTextView) binding.gdpr.termsText);
        getUiDecorator().styleTextView((DefaultFontTextView) binding.gdpr.bodyText);
        getUiDecorator().styleSwitch((DefaultSwitch) binding.gdpr.inputView);
        getUiDecorator().stylePrimaryButton(binding.submitButton);
        DefaultSwitch defaultSwitch = (DefaultSwitch) binding.gdpr.gdprUseData;
        RuntimeChecks.checkNotNullExpressionValue(defaultSwitch, "gdprUseData");
        // Inside the gdpr block, the gdprUseData switch and the terms text are hidden, leaving the
        // body text and the inputView switch visible. The body text names the app using the tenant
        // config's display name, which relies on configDataManager having been injected during
        // onAttach.
        ViewUtils.setVisible(defaultSwitch, false);
        ((DefaultFontTextView) binding.gdpr.bodyText).setText(getString(R.string.gdpr_body, MiscUtils.applicationNameField(this.configDataManager.getAppDisplayName())));
        DefaultFontTextView defaultFontTextView = (DefaultFontTextView) binding.gdpr.termsText;
        RuntimeChecks.checkNotNullExpressionValue(defaultFontTextView, "termsText");
        ViewUtils.setVisible(defaultFontTextView, false);
        PepperEditText pepperEditText = binding.referralEt;
        RuntimeChecks.checkNotNullExpressionValue(pepperEditText, "referralEt");
        // Each edit of the referral field goes to SignUpLambda index 0.
        ViewUtils.onTextChanged(pepperEditText, new SignUpLambda(this, 0));
        ((DefaultSwitch) binding.gdpr.inputView).setOnCheckedChangeListener(new SwitchCheckedListener(1, this));
        ((PepperEditText) binding.datePicker.inputView).setOnClickListener(new SignUpClickListener(this, 0));
        // Listener types 0, 1 and 2 select the picker, save and helper branches of
        // SignUpClickListener.
        binding.submitButton.setOnClickListener(new SignUpClickListener(this, 1));
        SignUpClickListener signUpClickListener = new SignUpClickListener(this, 2);
        binding.submitHelper.setOnClickListener(signUpClickListener);
        // These four coroutines use the fragment's lifecycle scope, not the view's, so they are
        // cancelled only when the fragment is destroyed, and each further call of setupViews
        // starts another set.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadingSuspendLambda(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorSuspendLambda(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DateSuspendLambda(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleStartedBlock(this, null));
    }
}
