package app.util;

import javax.inject.Inject;

import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;

/** What the account menu is built from: the texts and the tenant's settings. */
public final class AccountSectionsProvider {
    public final ResourceHelper resources;
    public final TenantConfig tenantConfig;

    @Inject
    public AccountSectionsProvider(ResourceHelper resources, TenantConfig tenantConfig) {
        this.resources = resources;
        this.tenantConfig = tenantConfig;
    }
}
