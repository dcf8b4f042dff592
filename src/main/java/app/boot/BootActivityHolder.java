package app.boot;

import com.elnono.tenants.tenantname.features.startup.boot.BootActivity;

/**
 * The boot screen that the version update dialog reports to: when the dialog is dismissed, the
 * boot view-model goes on with its start-up steps.
 */
public final class BootActivityHolder {
    public final BootActivity activity;

    public BootActivityHolder(BootActivity activity) {
        this.activity = activity;
    }
}
