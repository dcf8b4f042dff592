/*
 * Builds the sign-up form screen. setupViews styles every input and fills the GDPR and terms texts
 * from tenant configuration. It also picks phone or e-mail mode for the credential field and
 * attaches listeners to each field and switch. The presenter's credentialUtils decides the
 * credential mode, and the presenter's isFormValid and passwordsMatch streams are subscribed here,
 * with both subscriptions added to disposables. configDataManager and termsTextHelper must be
 * assigned before setupViews runs. Watchers on the credential, password, repeat-password and
 * referral fields are recorded in textWatchers so onDestroyView can detach them.
 */
package app.signup2;

import android.os.Build;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.widget.EditText;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.DefaultSwitch;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;
import com.dorvono.peppersdk.model.settings.TenantSettings;

import app.base.MvpView;
import app.checkin.TenantConfig;
import app.checkin.TermsLinkStyler;
import app.checkout.CredentialType;
import app.ui.binding.FragmentSignUpBinding;
import app.util.MiscUtils;
import kotlin.jvm.functions.Function3;
import dialogs.AwardItem;
import kotlin.text.Regex;
import utils.ViewUtils;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.measurement.g3_2;
import lazy2.LazyValue;

public final class SignUpFragment extends BaseMvpFragment<SignUpView, SignUpPresenter, FragmentSignUpBinding> implements SignUpView {
    public static final int INIT_INDEX = 0;
    /**
     * Public and assigned from outside; setupViews throws UninitializedPropertyAccessException if
     * it is still null when the view is set up.
     */
    public TenantConfig configDataManager;
    /**
     * Same precondition as configDataManager: setupViews uses it to put link spans on the terms
     * text and throws if it is null.
     */
    public TermsLinkStyler termsTextHelper;
    /**
     * Held so getMvpView can return this fragment as its MvpView.
     */
    public final SignUpFragment self = this;
    public final String fragmentTag = "fragSignUp";
    /**
     * Read through getValue in getCredentialLabel, which casts the result to String.
     */
    public final LazyValue credentialLabel = g3_2.G(new AwardItem(18, this));
    /**
     * Maps each credential-side EditText to the watcher added to it. Keys are weak, so an EditText
     * no longer referenced elsewhere can drop out of the map before onDestroyView runs.
     */
    public final WeakHashMap textWatchers = new WeakHashMap<>();

    // Static access to the fragment's view binding.
    public static final FragmentSignUpBinding bindingOf(SignUpFragment fragment) {
        return (FragmentSignUpBinding) fragment.getViewBinding();
    }

    @Override
    public final Function3 getScreen() {
        // Returns one shared instance, so every call yields the same Function3.
        return SignUpBindingInflater.INSTANCE;
    }

    @Override
    public final String getFragmentTag() {
        return this.fragmentTag;
    }

    @Override
    public final void onDestroyView() {
        // Each recorded watcher is detached from its field before super.onDestroyView, so no field
        // keeps a watcher that points back at this fragment after the view is gone.
        for (Map.Entry entry : (Set<Map.Entry>) this.textWatchers.entrySet()) {
            ((EditText) entry.getKey()).removeTextChangedListener((TextWatcher) entry.getValue());
        }
        // Emptying the map means a later setupViews on a new view starts with no entries for the
        // old fields.
        this.textWatchers.clear();
        super.onDestroyView();
    }

    @Override
    public final String getCredentialLabel() {
        return (String) this.credentialLabel.getValue();
    }

    @Override
    public final MvpView getMvpView() {
        return this.self;
    }

    @Override
    public final void setupViews() {
        SignUpPresenter presenter = (SignUpPresenter) getPresenter();
        // termsText is made clickable with LinkMovementMethod; without it the link spans applied
        // by termsTextHelper further down would not respond to taps.
        final FragmentSignUpBinding fragmentSignUpBinding = (FragmentSignUpBinding) getViewBinding();
        ((DefaultFontTextView) fragmentSignUpBinding.views.termsText).setClickable(true);
        ((DefaultFontTextView) fragmentSignUpBinding.views.termsText).setMovementMethod(LinkMovementMethod.getInstance());
        // Every text input, its layout, the GDPR body, both switches, the terms text and the
        // submit button go through the shared styler before any content or listener is set.
        getStyler().styleEditText(fragmentSignUpBinding.firstNameEt);
        getStyler().styleEditText(fragmentSignUpBinding.lastNameEt);
        getStyler().styleEditText(fragmentSignUpBinding.credentialEt);
        getStyler().styleEditText(fragmentSignUpBinding.passwordEt);
        getStyler().styleEditText(fragmentSignUpBinding.repeatPasswordEt);
        getStyler().styleEditText(fragmentSignUpBinding.refCodeEt);
        getStyler().styleTextView((DefaultFontTextView) fragmentSignUpBinding.views.gdprBody);
        getStyler().styleSwitch((DefaultSwitch) fragmentSignUpBinding.views.termsSwitch);
        getStyler().styleSwitch((DefaultSwitch) fragmentSignUpBinding.views.marketingSwitch);
        getStyler().styleTextView((DefaultFontTextView) fragmentSignUpBinding.views.termsText);
        getStyler().stylePrimaryButton(fragmentSignUpBinding.submitButton);
        getStyler().styleTextInput(fragmentSignUpBinding.firstNameLayout);
        getStyler().styleTextInput(fragmentSignUpBinding.lastNameLayout);
        getStyler().styleTextInput(fragmentSignUpBinding.credentialLayout);
        getStyler().styleTextInput(fragmentSignUpBinding.passwordLayout);
        getStyler().styleTextInput(fragmentSignUpBinding.repeatPasswordLayout);
        getStyler().styleTextInput(fragmentSignUpBinding.refCodeEtLayout);
        TenantConfig tenantConfig = this.configDataManager;
        // A missing configDataManager fails here with an exception naming the property. The
        // following throw is never reached, but it tells Java that tenantConfig is non-null
        // afterwards.
        if (tenantConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configDataManager");
            throw null;
        }
        ((DefaultFontTextView) fragmentSignUpBinding.views.gdprBody).setText(getString(R.string.gdpr_body, MiscUtils.applicationNameField(tenantConfig.getAppDisplayName())));
        PepperTextInputLayout refCodeEtLayout = fragmentSignUpBinding.refCodeEtLayout;
        Intrinsics.checkNotNullExpressionValue(refCodeEtLayout, "refCodeEtLayout");
        TenantConfig tenantConfig2 = this.configDataManager;
        if (tenantConfig2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configDataManager");
            throw null;
        }
        TenantSettings settings = tenantConfig2.getSettings();
        // The referral field is shown only when settings exist and getShowRefCode is true; null
        // settings hide it.
        ViewUtils.setRefCodeVisible(refCodeEtLayout, settings != null ? settings.getShowRefCode() : false);
        TermsLinkStyler termsLinkStyler = this.termsTextHelper;
        if (termsLinkStyler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("termsTextHelper");
            throw null;
        }
        termsLinkStyler.applyLinkSpans((DefaultFontTextView) fragmentSignUpBinding.views.termsText);
        PepperButton submitButton = fragmentSignUpBinding.submitButton;
        // The submit button and the sign-in link share one listener class; the integer, 0 or 1, is
        // the only thing that tells their actions apart.
        submitButton.setOnClickListener(new SignUpClickListener(this, 0));
        SignUpClickListener signUpClickListener = new SignUpClickListener(this, 1);
        fragmentSignUpBinding.signInLink.setOnClickListener(signUpClickListener);
        // The credential mode comes from the presenter's credentialUtils, not from tenant
        // settings.
        final CredentialType inputType = ((SignUpPresenter) getPresenter()).credentialUtils.getInputType();
        final FragmentSignUpBinding fragmentSignUpBinding2 = (FragmentSignUpBinding) getViewBinding();
        int ordinal = inputType.ordinal();
        // Any phone-based input is shown as phone, everything else as e-mail
        CredentialType credentialType = (ordinal == 1 || ordinal == 2) ? CredentialType.PHONE : CredentialType.EMAIL;
        // Example: an input type with ordinal 2 becomes PHONE, so the hint is PHONE's label in
        // capitals. Locale.ROOT keeps that upper-casing the same whatever the device language.
        String upperCase = getAppContext().getString(credentialType.labelRes).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        fragmentSignUpBinding2.credentialLayout.setHint(upperCase);
        // The keyboard type follows the same collapsed type, so the hint and the input type always
        // agree.
        fragmentSignUpBinding2.credentialEt.setInputType(credentialType.inputType);
        // setAutofillHints exists only from API 26 on. Ordinal 0 gets the e-mail hint, 1 or 2 the
        // phone hint, and any other ordinal none.
        if (Build.VERSION.SDK_INT >= 26) {
            int ordinal2 = credentialType.ordinal();
            if (ordinal2 == 0) {
                fragmentSignUpBinding2.credentialEt.setAutofillHints("emailAddress");
            } else if (ordinal2 == 1 || ordinal2 == 2) {
                fragmentSignUpBinding2.credentialEt.setAutofillHints("phoneNumber");
            }
        }
        // Characters rejected in name fields: emoji ranges, digits and symbols
        String regex = "[\\x{1F600}-\\x{1F64F}\\x{1F300}-\\x{1F5FF}\\x{1F680}-\\x{1F6FF}\\x{1F700}-\\x{1F77F}\\x{1F780}-\\x{1F7FF}\\x{1F800}-\\x{1F8FF}\\x{1F900}-\\x{1F9FF}\\x{1FA00}-\\x{1FA6F}\\x{1FA70}-\\x{1FAFF}\\x{1FAB0}-\\x{1FABF}\\x{1FAC0}-\\x{1FAFF}\\x{1FAD0}-\\x{1FAFF}\\x{1FAE0}-\\x{1FAFF}\\x{1FDF0}-\\x{1FDFF}\\x{1FE00}-\\x{1FE0F}\\x{1FE10}-\\x{1FE1F}\\x{1FE30}-\\x{1FE4F}\\x{1FE70}-\\x{1FEFF}\\x{1F170}-\\x{1F19A}\\x{1F200}-\\x{1F251}\\x{1F004}-\\x{1F0CF}\\x{1F18E}\\x{1F191}-\\x{1F251}!@\u00a3$%^&*(){}\\[\\]:;|?/~`'\u00b1=1234567890_+\\-#<>\\\\,.\"]";
        PepperEditText firstNameEt = fragmentSignUpBinding.firstNameEt;
        Intrinsics.checkNotNullExpressionValue(firstNameEt, "firstNameEt");
        // Each name field compiles its own Regex from the same pattern and pairs it with a
        // FieldEventHandler whose index, 0 for first name and 1 for last name, separates the two.
        // These watchers are not added to textWatchers.
        Regex regexPattern = new Regex(regex);
        firstNameEt.addTextChangedListener(new RegexInputFilterWatcher(regexPattern, firstNameEt, new FieldEventHandler(this, 0)));
        PepperEditText lastNameEt = fragmentSignUpBinding.lastNameEt;
        Intrinsics.checkNotNullExpressionValue(lastNameEt, "lastNameEt");
        Regex regexPattern2 = new Regex(regex);
        lastNameEt.addTextChangedListener(new RegexInputFilterWatcher(regexPattern2, lastNameEt, new FieldEventHandler(this, 1)));
        EditText editText = fragmentSignUpBinding.credentialEt;
        Intrinsics.checkNotNullExpressionValue(editText, "credentialEt");
        // The credential, password, repeat-password and referral watchers share one class, told
        // apart by index 0 to 3, and each is stored in textWatchers right after being added.
        CredentialTextWatcher credentialTextWatcher = new CredentialTextWatcher(this, 0);
        editText.addTextChangedListener(credentialTextWatcher);
        this.textWatchers.put(editText, credentialTextWatcher);
        EditText editText2 = fragmentSignUpBinding.passwordEt;
        Intrinsics.checkNotNullExpressionValue(editText2, "passwordEt");
        CredentialTextWatcher credentialTextWatcher2 = new CredentialTextWatcher(this, 1);
        editText2.addTextChangedListener(credentialTextWatcher2);
        this.textWatchers.put(editText2, credentialTextWatcher2);
        EditText editText3 = fragmentSignUpBinding.repeatPasswordEt;
        Intrinsics.checkNotNullExpressionValue(editText3, "repeatPasswordEt");
        CredentialTextWatcher credentialTextWatcher3 = new CredentialTextWatcher(this, 2);
        editText3.addTextChangedListener(credentialTextWatcher3);
        this.textWatchers.put(editText3, credentialTextWatcher3);
        EditText editText4 = fragmentSignUpBinding.refCodeEt;
        Intrinsics.checkNotNullExpressionValue(editText4, "refCodeEt");
        CredentialTextWatcher credentialTextWatcher4 = new CredentialTextWatcher(this, 3);
        editText4.addTextChangedListener(credentialTextWatcher4);
        this.textWatchers.put(editText4, credentialTextWatcher4);
        ((DefaultSwitch) fragmentSignUpBinding.views.termsSwitch).setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        ((DefaultSwitch) fragmentSignUpBinding.views.marketingSwitch).setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        // Both presenter streams are built on BehaviorSubjects with defaults, so each emits a
        // first value as soon as it is subscribed. Handlers 2 and 3 receive isFormValid and
        // passwordsMatch.
        disposables.add(ViewUtils.subscribeUi(((SignUpPresenter) getPresenter()).isFormValid, new FieldEventHandler(this, 2)));
        disposables.add(ViewUtils.subscribeUi(((SignUpPresenter) getPresenter()).passwordsMatch, new FieldEventHandler(this, 3)));
    }
}
