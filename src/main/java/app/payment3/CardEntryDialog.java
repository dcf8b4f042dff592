/*
 * A card-entry bottom sheet that collects card details in a Stripe CardInputWidget, which a
 * card.io scan can optionally fill, and reports the outcome through resultSubject. initViews
 * styles the controls and wires the save, scan and cancel buttons to PaymentClickListener with
 * action codes 0, 1 and 2. Save pushes a pair of card params and payment-method params into the
 * subject. A cancel or dismiss without a value completes the subject empty, so a subscriber gets
 * one card or nothing. Scan starts card.io with request code 1, and onActivityResult uses that
 * code to copy the scanned number and CVC into the widget.
 */
package app.payment3;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;

import app.checkin.Analytics;
import app.signup.ActionCallback;
import app.ui.binding.FragmentRegisterPaymentMethodBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardInputWidget;

import io.card.payment.CreditCard;
import io.reactivex.subjects.MaybeSubject;

import java.util.Iterator;

import dialogs.DialogFactory;

import androidx.core.view.ViewGroupKt;
import kotlin.jvm.internal.Intrinsics;
import util.Checks;

public class CardEntryDialog extends BaseHiltDialogFragment<FragmentRegisterPaymentMethodBinding> {
    /**
     * Read, but not otherwise used, at the start of each PaymentClickListener branch.
     */
    public static final int dialogIndex = 0;
    /**
     * Serves both as the screen name and as the name logged for the screen view in onResume.
     */
    public final String tag = "fragRegisterPaymentMethod";
    /**
     * Emits at most one value. It gets the card pair on save, or an empty completion on cancel or
     * dismiss.
     */
    public final MaybeSubject resultSubject = MaybeSubject.create();

    @Override
    public final Function3 getInflater() {
        // The base class calls this to build the view binding, and the untyped arguments are cast
        // to inflater, parent and attach flag.
        return (Function3<Object, Object, Object, Object>) (inflater, parent, attach) -> FragmentRegisterPaymentMethodBinding.inflate((android.view.LayoutInflater) inflater, (android.view.ViewGroup) parent, (Boolean) attach);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Parcelable parcelableExtra;
        // A card.io scan fills the card widget with the scanned number and CVC.
        if (requestCode == 1 && intent != null && intent.hasExtra("io.card.payment.scanResult")) {
            // A parcelable of any other type becomes null here before it reaches
            // Checks.checkNotNull.
            Parcelable scanResult = intent.getParcelableExtra("io.card.payment.scanResult");
            if (scanResult instanceof CreditCard) {
                parcelableExtra = scanResult;
            } else {
                parcelableExtra = null;
            }
            Checks.checkNotNull((CreditCard) parcelableExtra);
            CreditCard creditCard = (CreditCard) parcelableExtra;
            ((FragmentRegisterPaymentMethodBinding) getBinding()).cardInputWidget.setCardNumber(creditCard.cardNumber);
            ((FragmentRegisterPaymentMethodBinding) getBinding()).cardInputWidget.setCvcCode(creditCard.cvv);
            return;
        }
        // Results with other request codes, or without a scan extra, go to the base handler.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Checks.checkParameter(dialogInterface, "dialog");
        super.onCancel(dialogInterface);
        MaybeSubject resultSubject = this.resultSubject;
        // If save has already delivered a card, the subject keeps it and no empty completion is
        // sent.
        if (!resultSubject.hasValue()) {
            resultSubject.onComplete();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Hides the keyboard once the view is torn down, so it doesn't stay over the screen
        // underneath.
        DialogFactory.hideKeyboard(getActivity());
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Checks.checkParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        MaybeSubject resultSubject = this.resultSubject;
        // This also covers closes that skip onCancel, such as the cancel button's
        // dismissAllowingStateLoss, so the subscriber is never left waiting.
        if (!resultSubject.hasValue()) {
            resultSubject.onComplete();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen view is logged only while the dialog is attached to an activity.
        if (getActivity() != null) {
            Analytics.logScreenView(this.tag);
        }
    }

    @Override
    public final String getScreenName() {
        return this.tag;
    }

    @Override
    public final void initViews() {
        final FragmentRegisterPaymentMethodBinding binding = (FragmentRegisterPaymentMethodBinding) getBinding();
        getUiDecorator().styleSecondaryText(binding.title);
        getUiDecorator().styleTextView(binding.subtitle);
        getUiDecorator().stylePrimaryButton(binding.saveButton);
        getUiDecorator().stylePrimaryButton(binding.cancelButton);
        getUiDecorator().stylePrimaryButton(binding.scanButton);
        CardInputWidget cardInputWidget = binding.cardInputWidget;
        Intrinsics.checkNotNullExpressionValue(cardInputWidget, "cardInputWidget");
        // Styles every input and label nested inside the card widget.
        Iterator it = ViewGroupKt.getDescendants(cardInputWidget).iterator();
        while (it.hasNext()) {
            // EditText is tested before TextView because it is a subclass. Reversing the order
            // would give input fields plain text-view styling.
            View view = (View) it.next();
            if (view instanceof TextInputLayout) {
                getUiDecorator().styleTextInput((TextInputLayout) view);
            } else if (view instanceof EditText) {
                getUiDecorator().styleEditText((EditText) view);
            } else if (view instanceof TextView) {
                getUiDecorator().styleTextView((TextView) view);
            }
        }
        // These action codes must match the switch in PaymentClickListener: 0 saves, 1 scans, 2
        // falls to the cancel branch.
        binding.saveButton.setOnClickListener(new PaymentClickListener(this, 0));
        binding.scanButton.setOnClickListener(new PaymentClickListener(this, 1));
        binding.cancelButton.setOnClickListener(new PaymentClickListener(this, 2));
        cardInputWidget.setCardValidCallback(new ActionCallback(25, binding));
    }
}
