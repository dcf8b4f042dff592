package app.orderdetail;

import android.view.View;

import app.checkin.OrderUiUtils;
import app.debug.PassConfirmCallback;

import com.elnono.tenants.itsu.R;

import java.util.Collections;

/**
 * The resend-receipt button of the order detail screen: asks for the email address to send the
 * receipt to. Confirming a valid address resends the receipt of the shown order (the dialog's
 * listener is PassConfirmCallback with a non-zero kind, which targets this screen); the dialog
 * checks the address only when it is given a validator, so one is given, and another text gets
 * the invalid-email message.
 */
public final class ResendReceiptClickListener implements View.OnClickListener {
    public final OrderDetailFragment fragment;

    public ResendReceiptClickListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OrderUiUtils.newDialogFragment(fragment.getString(R.string.home_email_receipt), null,
                fragment.getString(R.string.credential_type_email), null, Collections.singletonList("emailAddress"),
                fragment.getString(R.string.home_resend), fragment.getString(R.string.button_cancel),
                new PassConfirmCallback(fragment, 1), new app.json.JsonAdapter(13), fragment.getString(R.string.error_invalid_email))
                .show(fragment.getChildFragmentManager(), "ResendReceipt");
    }
}
