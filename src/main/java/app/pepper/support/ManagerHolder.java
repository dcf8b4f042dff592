/*
 * Bundles a TenantConfig and a ResourceHelper into one object, whose final fields are set once in
 * the constructor.
 */
package app.pepper.support;

import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.debugconfig.m_2;


/** Holds the config data manager and the resource manager. */

public final class ManagerHolder {

    public final ResourceHelper resourceManager;

    public final TenantConfig configDataManager;

    public ManagerHolder(TenantConfig configDataManager, ResourceHelper resourceManager) {
        m_2.t(configDataManager, "configDataManager");
        m_2.t(resourceManager, "resourceManager");
        this.configDataManager = configDataManager;
        this.resourceManager = resourceManager;
    }
}
