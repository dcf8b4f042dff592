/*
 * Collects a card number, expiry date and CVC in a bottom-sheet dialog, has the card library
 * validate them, and exchanges them for a card session string. Three boolean subjects start false
 * and are updated by CardValidationObserver; together they enable the add button, and each one
 * drives a tick icon on its field. onViewCreated builds the checkout client from sdkConfig and
 * then calls initViews, which styles the views, wires the buttons and starts validation.
 * submitCard requests a session, and SessionResponseHandler routes the answer to finishWithResult,
 * which settles resultSubject and closes the dialog. Cancelling or dismissing before a value
 * completes resultSubject empty.
 */
package app.binding.payment;

import java.util.Locale;
import kotlin.jvm.functions.Function3;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;

import app.callbacks2.DispatchingLambda;
import app.checkin.Analytics;
import app.checkin.TenantConfig;
import app.checkout.tip.IndexedAction;
import app.order.lambda.OrderCheckoutLambda;
import app.paymentmethod.ScreenLambda;
import app.ui.binding.FragmentRegisterWorldpayCardBinding;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.dorvono.peppersdk.model.settings.TenantSettings;
import com.dorvono.peppersdk.model.settings.WorldpaySettings;
import com.worldpay.access.checkout.client.session.AccessCheckoutClient;
import com.worldpay.access.checkout.client.session.AccessCheckoutClientBuilder;
import com.worldpay.access.checkout.client.session.model.CardDetails;
import com.worldpay.access.checkout.client.session.model.SessionType;
import com.worldpay.access.checkout.client.validation.AccessCheckoutValidationInitialiser;
import com.worldpay.access.checkout.client.validation.config.CardValidationConfig;

import dialogs.DialogFactory;


import io.card.payment.CreditCard;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.MaybeSubject;



import sdk.SdkConfig;

import utils.ViewUtils;
import drawables.DrawableUtils;
import regex.StringOps;
import runtime.KotlinRuntime;

public final class RegisterPaymentMethodFragment extends HiltBaseFragment<FragmentRegisterWorldpayCardBinding> {
    public static final int stable = 0;
    /** The name the card obtainers read the same value by. */
    public static final int DEFAULT_ID = stable;
    public final BehaviorSubject<Boolean> cvcValid;
    public final CardValidationObserver cardValidationListener;
    public final String fragmentTag = "fragRegisterPaymentMethod";
    public final BehaviorSubject<Boolean> expiryValid;
    /**
     * Latest validity of the card number. It is written by cardValidationListener and read by
     * submitCard and the add-button binding.
     */
    public final BehaviorSubject<Boolean> panValid;
    public final SessionResponseHandler sessionListener;

    /**
     * Assigned in onViewCreated. submitCard throws if it is still unset.
     */
    public AccessCheckoutClient accessCheckoutClient;
    /**
     * Receives one terminal signal: the session string, an error, or an empty completion. Signals
     * after the first one have no effect, so the extra onComplete calls in finishWithResult and in
     * the close callbacks do no harm.
     */
    public final MaybeSubject<String> resultSubject;

    /**
     * Checked in onCreate and required by onViewCreated. Both the validation URL and the client
     * URL depend on its tenant.
     */
    public SdkConfig sdkConfig;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.sdkConfig == null) {
            // Without a config the dialog cannot build a client, so it closes itself straight
            // away.
            dismissAllowingStateLoss();
        }
    }

    @Override // app.base.BaseBottomSheetDialog
    public final void initViews() {
        FragmentRegisterWorldpayCardBinding binding = (FragmentRegisterWorldpayCardBinding) getBinding();
        getUiDecorator().styleSecondaryText(binding.subtitleTv);
        getUiDecorator().styleTextView(binding.titleTv);
        getUiDecorator().stylePrimaryButton(binding.addCardBtn);
        getUiDecorator().stylePrimaryButton(binding.cancelBtn);
        getUiDecorator().stylePrimaryButton(binding.scanCardBtn);
        getUiDecorator().styleTextInput(binding.cardNumberTil);
        getUiDecorator().styleEditText(binding.cardNumberEt);
        getUiDecorator().styleTextInput(binding.expTil);
        getUiDecorator().styleEditText(binding.expEt);
        getUiDecorator().styleTextInput(binding.cvvTil);
        getUiDecorator().styleEditText(binding.cvvEt);
        getUiDecorator().styleProgressBar(binding.progressBar);
        // Action codes 0, 1 and 2 map to submit, scan and close in RegisterClickListener.
        binding.addCardBtn.setOnClickListener(new RegisterClickListener(this, 0));
        binding.scanCardBtn.setOnClickListener(new RegisterClickListener(this, 1));
        binding.cancelBtn.setOnClickListener(new RegisterClickListener(this, 2));
        Observable panObservable = this.panValid;
        Observable expiryObservable = this.expiryValid;
        Observable cvcObservable = this.cvcValid;
        // The button is enabled only when all three flags are true. For example, pan true, expiry
        // true and cvc false give false. combineLatest emits right away because each subject
        // already holds a default value.
        Observable buttonEnabledObservable = Observable.combineLatest(panObservable, expiryObservable, cvcObservable, (io.reactivex.functions.Function3<Boolean, Boolean, Boolean, Boolean>) (pan, expiry, cvc) -> pan && expiry && cvc);
        CallbackDispatcher emitterHolder = new CallbackDispatcher(0, binding);
        Disposable buttonEnabledDisposable = ViewUtils.subscribe(buttonEnabledObservable, emitterHolder);
        // Added to disposables so that onDestroyView cancels it together with the icon
        // subscriptions.
        this.disposables.add(buttonEnabledDisposable);
        PepperEditText pepperEditText = binding.cardNumberEt;
        bindValidationIcon(pepperEditText, this.panValid);
        PepperEditText pepperEditText2 = binding.expEt;
        bindValidationIcon(pepperEditText2, this.expiryValid);
        PepperEditText pepperEditText3 = binding.cvvEt;
        bindValidationIcon(pepperEditText3, this.cvcValid);
        ViewUtils.bindTextChanges(pepperEditText3, new ScreenLambda(19, this));
        SdkConfig config = this.sdkConfig;
        if (config != null) {
            // The production flag selects the live or the test base URL. The same choice is made
            // for the client in onViewCreated, so validation and session generation use the same
            // environment.
            CardValidationConfig build = new CardValidationConfig.Builder()
                    .baseUrl(((TenantConfig) config.tenant).isProductionPayments() ? "https://access.worldpay.com/" : "https://try.access.worldpay.com/")
                    .pan(((FragmentRegisterWorldpayCardBinding) getBinding()).cardNumberEt).cvc(((FragmentRegisterWorldpayCardBinding) getBinding()).cvvEt)
                    .expiryDate(((FragmentRegisterWorldpayCardBinding) getBinding()).expEt).lifecycleOwner(getViewLifecycleOwner()).validationListener(this.cardValidationListener)
                    .enablePanFormatting()
                    .build();
            AccessCheckoutValidationInitialiser.initialise(build);
        }
    }

    /**
     * Hides the progress bar, then settles the result. An error goes to onError. A non-blank
     * string goes to onSuccess. A null or blank string, such as "  ", only completes, so
     * subscribers get an empty result. The dialog is dismissed in every case.
     */
    public static final void finishWithResult(RegisterPaymentMethodFragment fragment, String result, Throwable error) {
        boolean blank;
        fragment.setLoading(false);
        if (error != null) {
            fragment.resultSubject.onError(error);
        } else {
            if (result != null) {
                blank = StringOps.isBlank(result);
            } else {
                blank = true;
            }
            if (!blank) {
                MaybeSubject<String> subject = fragment.resultSubject;
                subject.onSuccess(result);
            }
        }
        MaybeSubject<String> subject2 = fragment.resultSubject;
        subject2.onComplete();
        fragment.dismissAllowingStateLoss();
    }

    public final void submitCard() {
        // Does nothing unless all three current values are true, so a click cannot send a card
        // that failed validation.
        if (KotlinRuntime.areEqual(this.panValid.getValue(), Boolean.TRUE) && KotlinRuntime.areEqual(this.expiryValid.getValue(), Boolean.TRUE) && KotlinRuntime.areEqual(this.cvcValid.getValue(), Boolean.TRUE)) {
            FragmentRegisterWorldpayCardBinding binding = (FragmentRegisterWorldpayCardBinding) getBinding();
            Editable cardNumberText = binding.cardNumberEt.getText();
            String cardNumber;
            // A null text becomes an empty string, so the card builder never receives null.
            if (cardNumberText == null || (cardNumber = cardNumberText.toString()) == null) {
                cardNumber = "";
            }
            Editable cvvText = binding.cvvEt.getText();
            String cvv;
            if (cvvText == null || (cvv = cvvText.toString()) == null) {
                cvv = "";
            }
            Editable expiryText = binding.expEt.getText();
            String expiry;
            if (expiryText == null || (expiry = expiryText.toString()) == null) {
                expiry = "";
            }
            CardDetails cardDetails = new CardDetails.Builder()
                    .pan(cardNumber).cvc(cvv).expiryDate(expiry).build();
            // Shows the progress bar and hides the keyboard before the request, which is
            // asynchronous. The answer arrives later through sessionListener.
            setLoading(true);
            DialogFactory.hideKeyboard(getActivity());
            AccessCheckoutClient accessCheckoutClient2 = this.accessCheckoutClient;
            if (accessCheckoutClient2 == null) {
                KotlinRuntime.throwUninitializedPropertyAccessException("accessCheckoutClient");
                throw null;
            }
            // Only a CARD session is requested, which is the entry SessionResponseHandler reads
            // from the response map.
            accessCheckoutClient2.generateSessions(cardDetails, KotlinRuntime.listOf(SessionType.CARD));
        }
    }

    /**
     * While loading, the add button and the extra buttons are hidden and the progress bar is
     * shown. Passing false reverses all three.
     */
    public final void setLoading(boolean isLoading) {
        FragmentRegisterWorldpayCardBinding binding = (FragmentRegisterWorldpayCardBinding) getBinding();
        LinearLayout linearLayout = binding.additionalButtonsContainer;
        ViewUtils.setVisible(linearLayout, !isLoading);
        PepperButton pepperButton = binding.addCardBtn;
        ViewUtils.setVisible(pepperButton, !isLoading);
        ProgressBar progressBar = binding.progressBar;
        ViewUtils.setVisible(progressBar, isLoading);
    }

    public final void bindValidationIcon(PepperEditText editText, BehaviorSubject<Boolean> validSubject) {
        Drawable tickIcon;
        Drawable drawable = DrawableUtils.getDrawable(requireContext(), R.drawable.ic_done);
        // mutate gives this icon its own state, so tinting it to the field's text colour does not
        // change other uses of the same drawable. If the resource is missing, the icon is null.
        if (drawable != null && (tickIcon = drawable.mutate()) != null) {
            tickIcon.setTint(editText.getCurrentTextColor());
        } else {
            tickIcon = null;
        }
        // The subscription is kept in disposables, so it ends when the view is destroyed.
        Disposable iconDisposable = ViewUtils.subscribe(validSubject, new DispatchingLambda(editText, 23, tickIcon));
        this.disposables.add(iconDisposable);
    }

    @Override
    public final String getScreenName() {
        return this.fragmentTag;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the scanner's request code with a scan result is handled here. Everything else goes
        // to the superclass.
        if (requestCode != 1 || data == null || !data.hasExtra("io.card.payment.scanResult")) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        Parcelable extra = data.getParcelableExtra("io.card.payment.scanResult");
        // An extra of any other type becomes null, and checkNotNull then throws.
        CreditCard scannedCard = (CreditCard) (extra instanceof CreditCard ? extra : null);
        KotlinRuntime.checkNotNull(scannedCard);
        String cardNumber = scannedCard.cardNumber;
        // Only non-blank scanned values replace a field, so anything the user typed in the other
        // fields stays.
        if (cardNumber != null && !StringOps.isBlank(cardNumber)) {
            ((FragmentRegisterWorldpayCardBinding) getBinding()).cardNumberEt.setText(scannedCard.cardNumber);
        }
        String cvv = scannedCard.cvv;
        if (cvv != null && !StringOps.isBlank(cvv)) {
            ((FragmentRegisterWorldpayCardBinding) getBinding()).cvvEt.setText(scannedCard.cvv);
        }
        // Expiry is set only when both parts are nonzero, as MM/YY. For example, month 3 and year
        // 2027 give the text "03/27".
        if (scannedCard.expiryMonth != 0 && scannedCard.expiryYear != 0) {
            ((FragmentRegisterWorldpayCardBinding) getBinding()).expEt.setText(String.format(Locale.US, "%02d/%02d", scannedCard.expiryMonth, scannedCard.expiryYear % 100));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Disposes the button and icon subscriptions made in initViews and bindValidationIcon,
        // which refer to views that no longer exist.
        this.disposables.clear();
        DialogFactory.hideKeyboard(getActivity());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs the screen view only while attached to an activity.
        if (getActivity() != null) {
            Analytics.logScreenView(this.fragmentTag);
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // If a session string was already delivered, nothing changes. Otherwise, for example when
        // the user closes the sheet, subscribers get an empty completion.
        if (!this.resultSubject.hasValue()) {
            this.resultSubject.onComplete();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Same rule as onCancel. This also covers the dismiss that finishWithResult itself
        // triggers.
        if (!this.resultSubject.hasValue()) {
            this.resultSubject.onComplete();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        SdkConfig config = this.sdkConfig;
        // The client cannot be built without a config, so this throws if sdkConfig is null.
        KotlinRuntime.checkNotNull(config);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        AccessCheckoutClientBuilder builder = new AccessCheckoutClientBuilder().baseUrl(((TenantConfig) config.tenant).isProductionPayments() ? "https://access.worldpay.com/" : "https://try.access.worldpay.com/");
        TenantSettings settings = ((TenantConfig) config.tenant).getSettings();
        WorldpaySettings worldpaySettings;
        String merchantId;
        // A missing tenant settings object or missing card settings give a null merchant id, and
        // the checkNotNull after it throws.
        if (settings != null && (worldpaySettings = settings.getWorldpaySettings()) != null) {
            merchantId = worldpaySettings.getMerchantId();
        } else {
            merchantId = null;
        }
        KotlinRuntime.checkNotNull(merchantId);
        // The client is bound to the view's lifecycle and reports through sessionListener.
        // initViews runs only after the client exists.
        this.accessCheckoutClient = builder.merchantId(merchantId).context((Context) config.context).lifecycleOwner(viewLifecycleOwner).sessionResponseListener(this.sessionListener).build();
        initViews();
    }

    @Override // app.base.BaseBottomSheetDialog
    public final Function3 getInflater() {
        return RegisterWorldpayCardInflater.INSTANCE;
    }

    public RegisterPaymentMethodFragment() {
        // All three flags start false, so the add button stays disabled until each field has been
        // validated.
        Boolean bool = Boolean.FALSE;
        BehaviorSubject<Boolean> panSubject = BehaviorSubject.createDefault(bool);
        this.panValid = panSubject;
        BehaviorSubject<Boolean> expirySubject = BehaviorSubject.createDefault(bool);
        this.expiryValid = expirySubject;
        BehaviorSubject<Boolean> cvcSubject = BehaviorSubject.createDefault(bool);
        this.cvcValid = cvcSubject;
        // Both listeners are created here, before any view exists, and each keeps a reference to
        // this fragment.
        this.cardValidationListener = new CardValidationObserver(this);
        this.sessionListener = new SessionResponseHandler(this);
        this.resultSubject = MaybeSubject.create();
    }
}
