/*
 * Onboarding screen that offers Google sign-in, sign-up, log-in and skip actions inside a bottom
 * controls card. It shows or hides each auth button according to the TenantSettings from
 * TenantConfig, and wires each button to an OnboardingClickListener with its action number. On
 * pause and resume it slides the controls card out and back in through ControlsSlideRunnable,
 * posted to the card's message queue rather than run inline. Through OnboardingHost the fragment
 * is its own MvpView, and its presenter is OnboardingViewModel.
 */
package app.onboarding;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.card.MaterialCardView;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperGoogleSignInButton;
import com.dorvono.peppersdk.model.settings.TenantSettings;

import app.base.MvpView;

import app.checkin.TenantConfig;

import dialogs.DialogFactory;

import kotlin.jvm.functions.Function3;

import app.ui.binding.OnboardingBinding;
import app.debugconfig.RuntimeChecks;
import utils.ViewUtils;


public final class OnboardingFragment extends HiltBaseViewModelFragment<OnboardingHost, OnboardingViewModel, OnboardingBinding> implements OnboardingHost {
    public static final int $stable = 0;
    /**
     * Set by HiltBaseViewModelFragment on attach; every read below throws if that has not happened
     * yet.
     */
    public TenantConfig configDataManager;
    public final String tag = "fragOnboarding";
    /**
     * Refers to this fragment and is what getMvpView hands out as the view.
     */
    public final OnboardingFragment self = this;

    /**
     * Shows a dialog that pairs the fixed login-error string with the given text, using the child
     * fragment manager so the dialog belongs to this screen.
     */
    public final void showErrorDialog(String str) {
        String string = getString(R.string.error_login);
        FragmentManager childFragmentManager = getChildFragmentManager();
        RuntimeChecks.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        DialogFactory.showDialog(string, str, childFragmentManager);
    }

    @Override
    public final Function3 getBindingInflater() {
        return OnboardingBindingRegistry.INSTANCE;
    }

    @Override
    public final String getScreenName() {
        return this.tag;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        MaterialCardView materialCardView = ((OnboardingBinding) getBinding()).controls;
        RuntimeChecks.checkNotNullExpressionValue(materialCardView, "controls");
        // Only a visible card is slid out, so a pause while the card is already hidden does not
        // animate again.
        if (ViewUtils.isVisible(materialCardView)) {
            OnboardingBinding onboardingBinding = (OnboardingBinding) getBinding();
            ControlsSlideRunnable controlsSlideRunnable = new ControlsSlideRunnable(this, 0);
            MaterialCardView materialCardView2 = onboardingBinding.controls;
            materialCardView2.post(controlsSlideRunnable);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        MaterialCardView materialCardView = ((OnboardingBinding) getBinding()).controls;
        RuntimeChecks.checkNotNullExpressionValue(materialCardView, "controls");
        // The reverse check: only a hidden card is brought back, and the slide-in task makes it
        // visible before moving it.
        if (!ViewUtils.isVisible(materialCardView)) {
            OnboardingBinding onboardingBinding = (OnboardingBinding) getBinding();
            ControlsSlideRunnable controlsSlideRunnable = new ControlsSlideRunnable(this, 1);
            MaterialCardView materialCardView2 = onboardingBinding.controls;
            materialCardView2.post(controlsSlideRunnable);
        }
    }

    @Override
    public final String getToolbarTitle() {
        // This screen has no toolbar title.
        return null;
    }

    @Override
    public final MvpView getMvpView() {
        return this.self;
    }

    @Override
    public final void initViews() {
        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) getPresenter();
        OnboardingBinding onboardingBinding = (OnboardingBinding) getBinding();
        // All styling comes from the injected uiDecorator and is applied before any visibility is
        // decided.
        getUiDecorator().styleBackground(onboardingBinding.controls);
        getUiDecorator().stylePrimaryButton(onboardingBinding.signIn);
        getUiDecorator().stylePrimaryButton(onboardingBinding.signUp);
        getUiDecorator().styleCardBorder(onboardingBinding.googleSignInBtn, true);
        getUiDecorator().styleLinkText(onboardingBinding.skip);
        TenantConfig configDataManager = this.configDataManager;
        Boolean bool = null;
        if (configDataManager == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("configDataManager");
            throw null;
        }
        TenantSettings settings = configDataManager.getSettings();
        // Sign-in and sign-up show when either of the two settings is on
        boolean z;
        // Example: with settings null this test is true, and if getSettings still returns null, z
        // is false and both buttons hide; phone off with email on gives true; phone on skips the
        // email check.
        if (settings != null ? !settings.isPhoneEnabled() : true) {
            TenantConfig configDataManager2 = this.configDataManager;
            if (configDataManager2 == null) {
                RuntimeChecks.throwUninitializedPropertyAccessException("configDataManager");
                throw null;
            }
            TenantSettings settings2 = configDataManager2.getSettings();
            z = settings2 != null && settings2.isEmailEnabled();
        } else {
            z = true;
        }
        PepperButton pepperButton = ((OnboardingBinding) getBinding()).signIn;
        RuntimeChecks.checkNotNullExpressionValue(pepperButton, "signIn");
        ViewUtils.setVisible(pepperButton, z);
        PepperButton pepperButton2 = ((OnboardingBinding) getBinding()).signUp;
        RuntimeChecks.checkNotNullExpressionValue(pepperButton2, "signUp");
        ViewUtils.setVisible(pepperButton2, z);
        PepperGoogleSignInButton pepperGoogleSignInButton = onboardingBinding.googleSignInBtn;
        RuntimeChecks.checkNotNullExpressionValue(pepperGoogleSignInButton, "googleSignInBtn");
        TenantConfig configDataManager3 = this.configDataManager;
        if (configDataManager3 == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("configDataManager");
            throw null;
        }
        TenantSettings settings3 = configDataManager3.getSettings();
        // bool stays null when there are no settings, and areEqual(null, TRUE) is false, so the
        // Google button shows only when the setting exists and is true.
        if (settings3 != null) {
            bool = Boolean.valueOf(settings3.isGoogleSignInEnabled());
        }
        ViewUtils.setVisible(pepperGoogleSignInButton, RuntimeChecks.areEqual(bool, Boolean.TRUE));
        pepperGoogleSignInButton.setOnClickListener(new OnboardingClickListener(this, 0));
        PepperButton pepperButton3 = onboardingBinding.signUp;
        pepperButton3.setOnClickListener(new OnboardingClickListener(this, 1));
        PepperButton pepperButton4 = onboardingBinding.signIn;
        pepperButton4.setOnClickListener(new OnboardingClickListener(this, 2));
        PepperButton pepperButton5 = onboardingBinding.skip;
        pepperButton5.setOnClickListener(new OnboardingClickListener(this, 3));
    }
}
