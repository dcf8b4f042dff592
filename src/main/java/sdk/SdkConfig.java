package sdk;

import android.content.Context;

import app.checkin.TenantConfig;

/**
 * What the card-entry sheet builds its payment client from: the context it runs in and the
 * tenant's settings, which pick the production or test endpoint and the merchant id.
 */
public final class SdkConfig {
    public final Context context;
    public final TenantConfig tenant;

    public SdkConfig(Context context, TenantConfig tenant) {
        this.context = context;
        this.tenant = tenant;
    }
}
