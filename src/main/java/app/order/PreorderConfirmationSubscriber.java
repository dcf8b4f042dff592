/*
 * Shows a non-cancelable confirmation dialog for pre-ordering a product and turns the user's
 * answer into the result of an RxJava Single. The constructor only captures inputs, and each
 * subscription builds and shows a fresh dialog. subscribe builds the message from the product name
 * and three time values derived from prepTime and the tenant config. It then wires both buttons to
 * the emitter, registers a cancellable so that disposal reaches the dialog, and shows the dialog.
 */
package app.order;

import android.content.res.Resources;

import androidx.fragment.app.FragmentManager;

import com.elnono.tenants.itsu.R;

import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.checkout3.DialogCancelListener;
import app.checkout3.EmitterClickListener;
import app.dialog.DialogType;
import app.dialog.MessageDialogFragment;
import app.model.NamedValue;
import app.util.MiscUtils;
import basket.BasketProduct;
import dialogs.DialogFactory;
import java.util.ArrayList;
import app.debugconfig.m_2;

public final class PreorderConfirmationSubscriber implements io.reactivex.SingleOnSubscribe {
    public final TenantConfig configDataManager;
    public final FragmentManager fragmentManager;
    public final int prepTime;
    public final BasketProduct product;
    public final Resources resourceManager;

    /**
     * resources is stored into a Resources field, and none of the arguments are used until
     * subscribe runs.
     */
    public PreorderConfirmationSubscriber(ResourceHelper resources, BasketProduct basketProduct, TenantConfig tenantConfig, int prepTime, FragmentManager fragmentManager) {
        this.resourceManager = resources;
        this.product = basketProduct;
        this.configDataManager = tenantConfig;
        this.prepTime = prepTime;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        m_2.t(emitter, "emitter");
        Resources resources = this.resourceManager;
        BasketProduct basketProduct = this.product;
        TenantConfig tenantConfig = this.configDataManager;
        int prepTime = this.prepTime;
        ArrayList activeDialogs = MessageDialogFragment.openDialogs;
        DialogType dialogType = DialogType.CONFIRMATION;
        Object[] formatArgs = new Object[4];
        // The display name is preferred and name is the fallback; if both are null, the toString
        // call below throws NullPointerException.
        String productName = basketProduct.displayName;
        if (productName == null) {
            productName = basketProduct.name;
        }
        formatArgs[0] = new NamedValue("product", productName.toString());
        // The lead time and prep time come from OrderItemHelper using the tenant config, while the
        // padding argument is the raw prepTime, so 15 becomes "15".
        formatArgs[1] = MiscUtils.fromField(OrderItemHelper.getLeadTimeMinutes(tenantConfig, prepTime));
        formatArgs[2] = MiscUtils.toField(OrderItemHelper.getPrepTimeMinutes(tenantConfig, prepTime));
        Integer prepTimeValue = prepTime;
        formatArgs[3] = new NamedValue("prepTimePadding", prepTimeValue.toString());
        MessageDialogFragment messageDialogFragment = DialogFactory.create(dialogType, null, resources.getString(R.string.dialog_preorder_prep_time_confirmation_body, formatArgs));
        // Because the dialog is not cancelable, back presses and outside touches cannot close it.
        // The Single finishes only through a button, an error or disposal.
        messageDialogFragment.setCancelable(false);
        messageDialogFragment.buttonOneListener = new EmitterClickListener(emitter, 6);
        messageDialogFragment.buttonTwoListener = new EmitterClickListener(emitter, 7);
        // This is registered before show, so disposing of the subscription reaches the dialog
        // through DialogCancelListener kind 3 even while the dialog is showing.
        emitter.setCancellable(new DialogCancelListener(messageDialogFragment, 3));
        try {
            // FragmentManager throws IllegalStateException when asked to show after its state is
            // saved. That exception is passed to the emitter, so the Single ends with an error
            // instead of waiting for a dialog that never appears.
            messageDialogFragment.show(this.fragmentManager, "dialog");
        } catch (IllegalStateException e) {
            emitter.onError(e);
        }
    }
}
