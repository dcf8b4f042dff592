/*
 * Runs a two-step bottom-sheet dialog that adds a second sign-in credential: step one takes an
 * email address or phone number, and step two takes the activation code that verifies it. The
 * "mode" argument (0 for email, 1 for phone) is passed to the presenter in onCreate, and initViews
 * uses it to pick input types and autofill hints. Enter keys and button clicks are routed to
 * StepButtonClicker and ButtonClickListener. The presenter's step, loading and countdown subjects
 * drive the views back on the main thread. On dismiss, the result subject completes if the screen
 * was marked completed and errors otherwise, and resultSubject mirrors that outcome.
 */
package app.credential;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;

import kotlin.jvm.functions.Function3;

import app.base.MvpView;
import app.bill2.MapFunction;
import app.fenrotec.UiActionHandler;
import app.checkout.tip.CheckoutComparisons;
import app.checkout.tip.SwitchBiFunction;
import app.ui.binding.FragmentAddSecondaryCredentialBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.CompletableSubject;

import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;
import app.modules.ComponentStyler;
import navigation.AppNavigator;

public final class AddSecondaryCredentialFragment extends InjectableFragment<CredentialView, CredentialPresenter, FragmentAddSecondaryCredentialBinding> implements CredentialView {
    public static final int ZERO = 0;
    /** The same class marker under the names the credential screen's openers read. */
    public static final int defaultMode = ZERO;
    public static final int DEFAULT_MODE = ZERO;

    /** Set while a step transition runs; a step change that arrives then skips its own transition. */
    public boolean animating;

    /**
     * Returned by getScreenName as this screen's name.
     */
    public final String screenName = "AddSecondaryCredentialFragment";
    /**
     * Set to this fragment in the constructor and returned by getViewContract as the MVP view.
     */
    public final AddSecondaryCredentialFragment viewContract;

    /**
     * Terminated only in onDismiss. A CompletableSubject keeps its terminal event, so an opener
     * that subscribes after dismissal still gets the completion or the error.
     */
    public final CompletableSubject result = CompletableSubject.create();
    /** The same subject under the names the screen's openers subscribe to. */
    public final CompletableSubject dismissResult = result;
    /** The result again as the first commit's completable subject (the home screen's opener reads it). */
    public final io.reactivex.subjects.d_2 resultSubject = new io.reactivex.subjects.d_2();

    {
        // Runs at construction, before onDismiss can terminate result, so resultSubject receives
        // whichever completion or error onDismiss sends.
        result.subscribe(resultSubject);
    }

    public boolean initial;
    /**
     * Read in onDismiss to choose completion over the "Dismissed" error. It stays false until
     * setCompleted(true) is called.
     */
    public boolean completed;

    /** Set by the injector; the screen itself does not navigate. */
    public AppNavigator appNavigator;

    /** The injected styler under the name this screen reads it by. */
    public final ComponentStyler getStyler() {
        return getUiDecorator();
    }

    public AddSecondaryCredentialFragment() {
        this.viewContract = this;
        this.initial = true;
    }

    /**
     * Moves focus to the given step's input and opens the soft keyboard on it: 0 picks step1Input,
     * 1 picks step2Input, and any other value does nothing. It is static and takes the fragment as
     * a parameter, so FocusRunnable can call it later from a posted runnable.
     */
    public static final void focusStep(int i, AddSecondaryCredentialFragment addSecondaryCredentialFragment) {
        if (i != 0) {
            if (i == 1) {
                ((FragmentAddSecondaryCredentialBinding) addSecondaryCredentialFragment.getBinding()).step2Input.requestFocus();
                PepperEditText pepperEditText = ((FragmentAddSecondaryCredentialBinding) addSecondaryCredentialFragment.getBinding()).step2Input;
                Intrinsics.checkNotNullExpressionValue(pepperEditText, "step2Input");
                ViewUtils.showKeyboard(pepperEditText);
                return;
            }
            return;
        }
        ((FragmentAddSecondaryCredentialBinding) addSecondaryCredentialFragment.getBinding()).step1Input.requestFocus();
        PepperEditText pepperEditText2 = ((FragmentAddSecondaryCredentialBinding) addSecondaryCredentialFragment.getBinding()).step1Input;
        Intrinsics.checkNotNullExpressionValue(pepperEditText2, "step1Input");
        ViewUtils.showKeyboard(pepperEditText2);
    }

    /**
     * Enables or disables the given step's button: 0 is step1Button, 1 is step2Button, and any
     * other step changes nothing.
     */
    public static final void setActionEnabled(int i, AddSecondaryCredentialFragment addSecondaryCredentialFragment, boolean z) {
        if (i != 0) {
            if (i != 1) {
                addSecondaryCredentialFragment.getClass();
                return;
            } else {
                ((FragmentAddSecondaryCredentialBinding) addSecondaryCredentialFragment.getBinding()).step2Button.setEnabled(z);
                return;
            }
        }
        ((FragmentAddSecondaryCredentialBinding) addSecondaryCredentialFragment.getBinding()).step1Button.setEnabled(z);
    }

    @Override
    public final Function3 getInflater() {
        // Supplies the three-argument inflater function that the base fragment uses for this
        // screen's binding.
        return CredentialBindingInflater.INSTANCE;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL; the dialog takes its look from the named
        // bottom-sheet theme.
        setStyle(0, R.style.BottomSheetDialogStyle);
        CredentialPresenter credentialPresenter = (CredentialPresenter) getPresenter();
        Bundle arguments = getArguments();
        // Bundle.getInt returns 0 for a missing key, and missing arguments also give 0, so the
        // default is the email path. The cast below assumes the injected presenter is a
        // SecondaryCredentialPresenter. Mode must be set here, before isValid or submit reads it.
        int mode = arguments != null ? arguments.getInt("mode") : 0;
        ((SecondaryCredentialPresenter) credentialPresenter).mode = mode;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Any dismissal while completed is false, such as closing before step two succeeds,
        // reports an error. This lets openers tell a cancel apart from a success.
        if (this.completed) {
            this.result.onComplete();
        } else {
            this.result.onError(new RuntimeException("Dismissed"));
        }
    }

    @Override
    public final boolean getCompleted() {
        return this.completed;
    }

    @Override
    public final void setCompleted(boolean completed) {
        this.completed = completed;
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void initViews() {
        // Null stands for "no arguments". Unlike onCreate, which falls back to 0, this leaves both
        // inputs with their layout's input type and hints.
        Integer num;
        FragmentAddSecondaryCredentialBinding fragmentAddSecondaryCredentialBinding = (FragmentAddSecondaryCredentialBinding) getBinding();
        // All colours and text styles come from the injected styler. The inputs, buttons and
        // labels of both steps get the same treatment.
        getStyler().styleTextView(fragmentAddSecondaryCredentialBinding.step1Title);
        getStyler().styleTextView(fragmentAddSecondaryCredentialBinding.step2Title);
        getStyler().styleProgressBar(fragmentAddSecondaryCredentialBinding.step1Progress);
        getStyler().styleProgressBar(fragmentAddSecondaryCredentialBinding.step2Progress);
        getStyler().styleTextView(fragmentAddSecondaryCredentialBinding.step1Message);
        getStyler().styleTextView(fragmentAddSecondaryCredentialBinding.step2Message);
        fragmentAddSecondaryCredentialBinding.step1Hint.setTextColor(getStyler().config.textColor);
        fragmentAddSecondaryCredentialBinding.step2Hint.setTextColor(getStyler().config.textColor);
        fragmentAddSecondaryCredentialBinding.step1Underline.setBackgroundTintList(ColorStateList.valueOf(getStyler().config.tintColor));
        fragmentAddSecondaryCredentialBinding.step2Underline.setBackgroundTintList(ColorStateList.valueOf(getStyler().config.tintColor));
        getStyler().styleEditText(fragmentAddSecondaryCredentialBinding.step1Input);
        getStyler().styleEditText(fragmentAddSecondaryCredentialBinding.step2Input);
        // The fixed 18sp size is set after styleEditText, so it overrides any size the styler
        // applied.
        fragmentAddSecondaryCredentialBinding.step1Input.setTextSize(18.0f);
        fragmentAddSecondaryCredentialBinding.step2Input.setTextSize(18.0f);
        getStyler().stylePrimaryButton(fragmentAddSecondaryCredentialBinding.step1Button);
        getStyler().stylePrimaryButton(fragmentAddSecondaryCredentialBinding.step2Button);
        fragmentAddSecondaryCredentialBinding.container.setBackgroundColor(getStyler().config.backgroundColor);
        getStyler().stylePrimaryButton(fragmentAddSecondaryCredentialBinding.resendButton);
        Bundle arguments = getArguments();
        if (arguments != null) {
            num = Integer.valueOf(arguments.getInt("mode"));
        } else {
            num = null;
        }
        if (num != null && num.intValue() == 0) {
            // Email mode: a text keyboard with the email-address variation on step one.
            fragmentAddSecondaryCredentialBinding.step1Input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            // setAutofillHints exists only from API 26, so older devices skip the hints for both
            // inputs.
            if (Build.VERSION.SDK_INT >= 26) {
                fragmentAddSecondaryCredentialBinding.step1Input.setAutofillHints("emailAddress");
                fragmentAddSecondaryCredentialBinding.step2Input.setAutofillHints("emailOTPCode");
            }
        } else if (num != null && num.intValue() == 1) {
            // Phone mode: a phone keypad on step one, plus hints for the number and an SMS code.
            fragmentAddSecondaryCredentialBinding.step1Input.setInputType(InputType.TYPE_CLASS_PHONE);
            if (Build.VERSION.SDK_INT >= 26) {
                fragmentAddSecondaryCredentialBinding.step1Input.setAutofillHints("phoneNumber");
                fragmentAddSecondaryCredentialBinding.step2Input.setAutofillHints("smsOTPCode");
            }
        }
        PepperEditText pepperEditText = ((FragmentAddSecondaryCredentialBinding) getBinding()).step1Input;
        Intrinsics.checkNotNullExpressionValue(pepperEditText, "step1Input");
        // Pressing enter in either input acts for its own step through StepButtonClicker, index 0
        // for step one and 1 for step two. The buttons below use ButtonClickListener actions 0
        // (submit), 1 (verify code) and 2 (resend).
        ViewUtils.attachEnterListener(pepperEditText, new StepButtonClicker(0, this));
        PepperEditText pepperEditText2 = ((FragmentAddSecondaryCredentialBinding) getBinding()).step2Input;
        Intrinsics.checkNotNullExpressionValue(pepperEditText2, "step2Input");
        ViewUtils.attachEnterListener(pepperEditText2, new StepButtonClicker(1, this));
        ((FragmentAddSecondaryCredentialBinding) getBinding()).step1Button.setOnClickListener(new ButtonClickListener(0, this));
        ((FragmentAddSecondaryCredentialBinding) getBinding()).step2Button.setOnClickListener(new ButtonClickListener(1, this));
        ((FragmentAddSecondaryCredentialBinding) getBinding()).resendButton.setOnClickListener(new ButtonClickListener(2, this));
        PepperEditText pepperEditText3 = ((FragmentAddSecondaryCredentialBinding) getBinding()).step1Input;
        Intrinsics.checkNotNullExpressionValue(pepperEditText3, "step1Input");
        // Text watchers on both inputs, StepUpdateHandler cases 2 and 3, run on every edit.
        ViewUtils.attachTextWatcher(pepperEditText3, new StepUpdateHandler(2, this));
        PepperEditText pepperEditText4 = ((FragmentAddSecondaryCredentialBinding) getBinding()).step2Input;
        Intrinsics.checkNotNullExpressionValue(pepperEditText4, "step2Input");
        ViewUtils.attachTextWatcher(pepperEditText4, new StepUpdateHandler(3, this));
        // Each step value, observed on the main thread so views can be touched, reaches
        // StepUpdateHandler case 4. Errors go only to UiActionHandler.LOG_ERROR.
        addDisposable(((SecondaryCredentialPresenter) ((CredentialPresenter) getPresenter())).step.observeOn(AndroidSchedulers.mainThread()).subscribe(new MapFunction(new StepUpdateHandler(4, this), 22), new MapFunction(UiActionHandler.LOG_ERROR, 23)));
        SecondaryCredentialPresenter secondaryCredentialPresenter = (SecondaryCredentialPresenter) ((CredentialPresenter) getPresenter());
        // combineLatest emits once both loading and step have a value. Both are BehaviorSubjects
        // with defaults, so the pair false and 0 arrives right on subscribe. After that, any
        // change to either re-emits with the other's latest value; for example, loading turning
        // true during step 1 gives true and 1.
        addDisposable(Observable.combineLatest(secondaryCredentialPresenter.loading, secondaryCredentialPresenter.step, new SwitchBiFunction(CheckoutComparisons.STATE_WITH_STEP, 29)).observeOn(AndroidSchedulers.mainThread()).subscribe(new MapFunction(new StepUpdateHandler(0, this), 18), new MapFunction(EventMapper.STATE_ERROR_HANDLER, 19)));
        // Countdown values go to StepUpdateHandler case 1. The resend action in
        // ButtonClickListener acts only when this value is 0.
        addDisposable(((SecondaryCredentialPresenter) ((CredentialPresenter) getPresenter())).countdown.observeOn(AndroidSchedulers.mainThread()).subscribe(new MapFunction(new StepUpdateHandler(1, this), 20), new MapFunction(EventMapper.COUNTDOWN_ERROR_HANDLER, 21)));
    }

    @Override
    public final MvpView getViewContract() {
        return this.viewContract;
    }
}
