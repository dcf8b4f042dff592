package app.binding;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import com.elnono.tenants.tenantname.TenantApplication;

/**
 * Injecting base of the version update dialog: on attach it hands the dialog the tenant config
 * that the application holds. The boot screen sets the dialog's session holder itself.
 */
public abstract class PreOrderView extends DialogFragment {
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((UpdateDialogFragment) this).configDataManager =
                ((TenantApplication) context.getApplicationContext()).configDataManager;
    }
}
