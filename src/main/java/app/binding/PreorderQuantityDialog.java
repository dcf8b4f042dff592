/*
 * Lets the user pick a quantity from 0 to 20 for one order item, starting from the initial_value
 * argument. The continue button shows the price of the chosen count. onCreate reads the item from
 * the arguments and closes the dialog if it is missing or of another type. Count changes go to an
 * ActionCallback built with mode 28 and this dialog. The continue button passes the final count to
 * confirmQuantity.
 */
package app.binding;

import android.os.Bundle;

import app.ui.binding.DialogPreorderOc2BasketQuantityBinding;

import app.checkin.ResourceHelper;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PlusMinusCounter;
import com.dorvono.peppersdk.model.order.OrderV4Item;

import app.checkout.CurrencyFormat;

import app.modules.ComponentStyler;

import app.order.ProductUtils;

import app.signup.ActionCallback;

import app.util.MiscUtils;

import java.io.Serializable;
import kotlin.jvm.functions.Function1;

public final class PreorderQuantityDialog extends HiltFragmentWithBindingC<DialogPreorderOc2BasketQuantityBinding> {
    public static final int requestCode = 0;

    /**
     * Null when the argument was missing or not an OrderV4Item; updateButtonText then leaves the
     * button text unchanged.
     */
    public OrderV4Item item;
    public Function1 onQuantityChanged;

    public final String dialogTag = "PreorderOC2BasketQuantityDialog";

    @Override
    public final kotlin.jvm.functions.Function3 getInflater() {
        return DialogPreorderOc2BasketQuantityInflater.INSTANCE;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        OrderV4Item item = null;
        if (arguments != null) {
            Serializable serializable = arguments.getSerializable("item");
            item = serializable instanceof OrderV4Item ? (OrderV4Item) serializable : null;
        }
        this.item = item;
        if (item == null) {
            // dismissAllowingStateLoss does not throw if the fragment's state has already been
            // saved.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final String getScreenName() {
        return this.dialogTag;
    }

    @Override
    public final void initViews() {
        DialogPreorderOc2BasketQuantityBinding dialogPreorderOc2BasketQuantityBinding = (DialogPreorderOc2BasketQuantityBinding) getBinding();
        getUiDecorator().stylePlusMinusCounter(dialogPreorderOc2BasketQuantityBinding.idQuantity);
        ComponentStyler styler = getUiDecorator();
        PepperButton idContinue = dialogPreorderOc2BasketQuantityBinding.idContinue;
        styler.stylePrimaryButton(idContinue);
        Bundle arguments = getArguments();
        // Reads 0 when there are no arguments or the key is absent.
        int i = arguments != null ? arguments.getInt("initial_value") : 0;
        // Called before the counter is configured, so the button shows a price from the start.
        updateButtonText(i);
        PlusMinusCounter plusMinusCounter = dialogPreorderOc2BasketQuantityBinding.idQuantity;
        plusMinusCounter.setMinCount(0);
        plusMinusCounter.setMaxCount(20);
        plusMinusCounter.setCount(i);
        plusMinusCounter.setOnCountChangeListener(new ActionCallback(28, this));
        idContinue.setOnClickListener(v -> confirmQuantity(plusMinusCounter.getCount()));
    }

    public final void updateButtonText(int i) {
        OrderV4Item orderV4Item = this.item;
        if (orderV4Item != null) {
            // Unit price is the item's total price divided by its quantity, multiplied by the
            // chosen count. For example, a total of 600 over 2 units is 300 each, so a count of 3
            // gives 900, which is then formatted as currency for the label.
            double price = ProductUtils.priceOf(orderV4Item) / orderV4Item.getQuantity() * i;
            DialogPreorderOc2BasketQuantityBinding dialogPreorderOc2BasketQuantityBinding = (DialogPreorderOc2BasketQuantityBinding) getBinding();
            ResourceHelper resources = this.resourceManager;
            dialogPreorderOc2BasketQuantityBinding.idContinue.setText(resources.getString(R.string.preorder_oc2_basket_quantity_btn, MiscUtils.priceField(CurrencyFormat.formatCurrencyCents(this.resourceManager, price))));
        }
    }

    /** Hands the chosen quantity to onQuantityChanged, when set, and closes the dialog. */
    public final void confirmQuantity(int quantity) {
        Function1 listener = this.onQuantityChanged;
        if (listener != null) {
            listener.invoke(quantity);
        }
        // The dialog closes even when no listener is set.
        dismiss();
    }
}
