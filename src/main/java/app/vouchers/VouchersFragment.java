/*
 * Vouchers screen that styles its title, code input and redeem button, and wires three triggers:
 * text changes, the keyboard done action, and clicks on redeem. The fragment is its own
 * VouchersView and gets its VouchersViewModel presenter and styler from the injecting base class.
 * A redeem click goes to VouchersClickListener type 0, which reads the code field and calls the
 * view model. The screen name is read from the value in lazyTag, built from VoucherScreenLambda
 * variant 0.
 */
package app.vouchers;

import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;

import actionitem.DialogActionHandler;

import kotlin.jvm.functions.Function3;

import bindings.VouchersBinding;

import app.base.MvpView;

import utils.ViewUtils;
import checks.RuntimeChecks;
import com.google.android.gms.internal.measurement.g3_2;
import lazy.LazyValue;

public final class VouchersFragment
        extends HiltBaseFragment<VouchersView, VouchersViewModel, VouchersBinding>
        implements VouchersView {
    public static final int DEFAULT_KIND = 0;

    /**
     * Returned by getMvpView, so the presenter talks to this fragment as its view.
     */
    public final VouchersFragment self = this;

    /**
     * getScreenName casts the value held here to String.
     */
    public final LazyValue lazyTag = g3_2.G(new VoucherScreenLambda(this, 0));

    public final String tag = "fragVouchers";

    /** The fragment's context for dialogs; fails loudly once the fragment is detached. */
    public final android.content.Context safeContext() {
        // requireContext throws IllegalStateException instead of returning null when no context is
        // attached.
        return requireContext();
    }

    @Override
    public final Function3 getBindingInflater() {
        return VouchersBindingInflater.INSTANCE;
    }

    @Override
    public final String getFragmentTag() {
        return tag;
    }

    @Override
    public final String getScreenName() {
        return (String) lazyTag.getValue();
    }

    @Override
    public final MvpView getMvpView() {
        return self;
    }

    @Override
    public final void setupViews() {
        VouchersBinding b = (VouchersBinding) requireBinding();
        VouchersFragment owner = this;
        owner.getUiDecorator().styleTextView(b.voucherTitle);
        owner.getUiDecorator().styleTextInput(b.voucherCodeLayout);
        owner.getUiDecorator().styleEditText(b.voucherCodeEt);
        owner.getUiDecorator().stylePrimaryButton(b.redeemButton);
        PepperEditText pepperEditText = b.voucherCodeEt;
        // Throws if the binding has no code field, before any listener is attached to it.
        RuntimeChecks.checkExpressionNotNull(pepperEditText, "voucherCodeEt");
        ViewUtils.addTextChangedAction(pepperEditText, new VoucherScreenLambda(this, 1));
        PepperEditText pepperEditText2 = b.voucherCodeEt;
        RuntimeChecks.checkExpressionNotNull(pepperEditText2, "voucherCodeEt");
        // The done action is handled by DialogActionHandler variant 8 with this fragment.
        ViewUtils.setOnDoneAction(pepperEditText2, new DialogActionHandler(8, this));
        VouchersBinding fragment = (VouchersBinding) requireBinding();
        owner = this;
        // Type 0 selects the redeem branch of the listener; any other type would go back instead.
        VouchersClickListener clickListener = new VouchersClickListener(owner, 0);
        fragment.redeemButton.setOnClickListener(clickListener);
    }
}
