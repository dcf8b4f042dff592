/*
 * Shows an app-update prompt as a non-cancellable AlertDialog. The mustUpdate argument picks
 * between a mandatory and an optional message, each naming the app from configDataManager. On
 * show, DialogShowListener rebinds the update button so it calls openAppStore instead of closing
 * the dialog. openAppStore opens the tenant's update URL when one is set, and otherwise the store
 * page for this package. When the dialog is dismissed, the boot activity's view model is notified
 * through sessionManager if one is set.
 */
package app.binding;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.settings.TenantAppSettings;
import com.dorvono.peppersdk.model.settings.TenantSettings;

import app.boot.BootActivityHolder;
import app.boot.BootViewModel;
import app.checkin.DialogButtonClickListener;
import app.checkin.TenantConfig;
import app.util.MiscUtils;

import androidx.appcompat.app.AlertDialog;
import common.Checks;
import regex.StringOps;


public final class UpdateDialogFragment extends PreOrderView {
    public static final int DEFAULT_MODE = 0;
    public TenantConfig configDataManager;
    public BootActivityHolder sessionManager;

    /**
     * Resolves the target in steps: tenant settings, then app settings, then the update URL. A
     * null at any step leaves the URL null and sends the user to the store.
     */
    public final void openAppStore() {
        TenantAppSettings appSettings;
        TenantConfig tenantConfig = this.configDataManager;
        String string = null;
        // A missing configDataManager makes Checks.throwUninitialized throw. The throw null after
        // it ensures the method cannot continue even if that call returned.
        if (tenantConfig == null) {
            Checks.throwUninitialized("configDataManager");
            throw null;
        }
        TenantSettings tenantSettings = tenantConfig.getSettings();
        if (tenantSettings != null && (appSettings = tenantSettings.getAppSettings()) != null) {
            string = appSettings.getUpdateUrl();
        }
        boolean useStore = true;
        // A non-null URL that StringOps.isBlank does not reject is opened directly. Any other
        // value falls through to the store.
        if (string != null && !StringOps.isBlank(string)) {
            useStore = false;
        }
        if (!useStore) {
            // This path has no fallback: if no activity handles the tenant URL,
            // ActivityNotFoundException reaches the caller.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(string)));
        } else {
            String packageName = requireContext().getPackageName();
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException unused) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // With mustUpdate true the dialog uses must_update_version and gives later a
        // DialogButtonClickListener. When the argument is false or absent, it uses
        // should_update_version and later simply dismisses.
        if (requireArguments().getBoolean("mustUpdate", false)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AppTheme_AlertDialog);
            Object[] formatArgs = new Object[1];
            TenantConfig tenantConfig = this.configDataManager;
            if (tenantConfig == null) {
                Checks.throwUninitialized("configDataManager");
                throw null;
            }
            // The app name passed to applicationNameField fills the single placeholder in the
            // message string.
            formatArgs[0] = MiscUtils.applicationNameField(tenantConfig.getAppDisplayName());
            builder.setMessage(getString(R.string.must_update_version, formatArgs));
            // The null listener here is replaced on show; a click handler set now would be
            // followed by the dialog's automatic dismiss.
            builder.setPositiveButton(R.string.update, null);
            builder.setNegativeButton(R.string.later, new DialogButtonClickListener(2, this));
            builder.setCancelable(false);
            AlertDialog alertDialog = builder.create();
            // Mode 1 for the mandatory prompt. Like mode 0, it ends with update opening the store
            // while the dialog stays open.
            alertDialog.setOnShowListener(new DialogShowListener(alertDialog, this, 1));
            return alertDialog;
        }
        AlertDialog.Builder builder2 = new AlertDialog.Builder(requireContext(), R.style.AppTheme_AlertDialog);
        Object[] formatArgs2 = new Object[1];
        TenantConfig tenantConfig2 = this.configDataManager;
        if (tenantConfig2 == null) {
            Checks.throwUninitialized("configDataManager");
            throw null;
        }
        formatArgs2[0] = MiscUtils.applicationNameField(tenantConfig2.getAppDisplayName());
        builder2.setMessage(getString(R.string.should_update_version, formatArgs2));
        // With a null listener, later closes the optional prompt, which leads to onDismiss.
        builder2.setNegativeButton(R.string.later, null);
        builder2.setPositiveButton(R.string.update, null);
        builder2.setCancelable(false);
        AlertDialog alertDialog2 = builder2.create();
        alertDialog2.setOnShowListener(new DialogShowListener(alertDialog2, this, 0));
        return alertDialog2;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkParameter(inflater, "inflater");
        View view = super.onCreateView(inflater, viewGroup, bundle);
        // Blocks back-press cancellation. getDialog may still be null at this point, and then the
        // outside-touch setting is skipped.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        return view;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Checks.checkParameter(dialog, "dialog");
        BootActivityHolder bootActivityHolder = this.sessionManager;
        // With no sessionManager, dismissal only runs the base handling. When one is set, it calls
        // the view model of the activity it holds before the base handling.
        if (bootActivityHolder != null) {
            ((BootViewModel) bootActivityHolder.activity.getViewModel()).observeSmartlookState();
        }
        super.onDismiss(dialog);
    }
}
