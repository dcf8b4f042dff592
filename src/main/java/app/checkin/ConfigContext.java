package app.checkin;

import android.app.Activity;
import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import checks.NullChecks;

/**
 * ReviewFlowListener reads configValue as a ReviewClient and casts context back to Activity. Both
 * lazy values are built by ReviewManagerProvider on first getValue.
 */
public final class ConfigContext {
    public final Context context;
    public final TenantConfig configDataManager;
    public final Lazy configValue;
    public final Lazy resourcesValue;
    /** configValue (the ReviewClient) under the name the anchor screen reads it by. */
    public final Lazy reviewClient;
    /** configDataManager under the name the anchor screen reads the tenant settings from. */
    public final TenantConfig settingsSource;
    /** resourcesValue (the "app_review_manager" preferences) under the name the anchor screen reads. */
    public final Lazy preferences;

    public ConfigContext(Activity context, TenantConfig configDataManager) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(configDataManager, "configDataManager");
        this.context = context;
        this.configDataManager = configDataManager;
        this.configValue = LazyKt.lazy(new ReviewManagerProvider(this, 0));
        this.resourcesValue = LazyKt.lazy(new ReviewManagerProvider(this, 1));
        this.reviewClient = this.configValue;
        this.settingsSource = configDataManager;
        this.preferences = this.resourcesValue;
    }
}
