/*
 * Groups a StorageHelper, a TenantConfig and a ResourceHelper into one object, whose final fields
 * are set once by the constructor and never reassigned.
 */
package app.pepper.support;

import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.debugconfig.m_2;


/** Holds the storage helper, config data manager and resource references */

public final class StorageConfigHolder {

    public final TenantConfig configDataManager;
    public final StorageHelper storageHelper;
    public final ResourceHelper resources;

    public StorageConfigHolder(
        StorageHelper storageHelper,
        TenantConfig configDataManager,
        ResourceHelper resources
    ) {
        // The three arguments pass through m_2.t in the order resources, storageHelper,
        // configDataManager, which differs from the parameter order.
        m_2.t(resources, "resources");
        m_2.t(storageHelper, "storageHelper");
        m_2.t(configDataManager, "configDataManager");
        this.resources = resources;
        this.storageHelper = storageHelper;
        this.configDataManager = configDataManager;
    }

}
