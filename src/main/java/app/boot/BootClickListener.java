package app.boot;

import android.view.View;

import com.elnono.tenants.tenantname.features.startup.boot.BootActivity;

/**
 * The boot screen's buttons after a failed start. Kind 0 (retry) starts the boot again; any other
 * kind (skip) goes on into the app without the check that failed.
 */
public final class BootClickListener implements View.OnClickListener {
    public final BootActivity activity;
    public final int kind;

    public BootClickListener(BootActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.setButtonVisibility(false, false);
        BootViewModel presenter = (BootViewModel) activity.getPresenter();
        if (kind == 0) {
            presenter.fetchTenantSettings();
        } else {
            presenter.observeSmartlookState();
        }
    }
}
