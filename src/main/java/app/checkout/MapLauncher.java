/*
 * Opens a location in whatever map app handles geo URIs, and supplies the localized prefix for
 * shared location text. openInMaps builds the URI from the location's coordinates and name and
 * starts a VIEW intent from the held activity. If starting it fails, the same activity shows an
 * error dialog instead.
 */
package app.checkout;

import android.content.Intent;
import android.net.Uri;

import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.locations.Location;

import app.base.BaseActivity;
import app.checkin.TenantConfig;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class MapLauncher {
    public final BaseActivity context;
    public final TenantConfig configDataManager;
    /** The text a shared location starts with. */
    public final ShareTextProvider shareTextProvider = new ShareTextProvider();

    /** The words a shared location's text starts with ("Visit"), in the app's language. */
    public final class ShareTextProvider {
        public final String getPrefix() {
            return context.getString(R.string.location_share_prefix);
        }
    }

    public MapLauncher(BaseActivity baseActivity, TenantConfig configDataManager) {
        Intrinsics.checkNotNullParameter(configDataManager, "configDataManager");
        this.context = baseActivity;
        this.configDataManager = configDataManager;
    }

    public final void openInMaps(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        // Geo URIs need a dot as decimal separator whatever the device locale
        String format = String.format(Locale.ROOT, "geo:0,0?q=%.8f,%.8f (%s)", Arrays.copyOf(new Object[]{Double.valueOf(location.getLatitude()), Double.valueOf(location.getLongitude()), location.getName()}, 3));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        Uri parse = Uri.parse(format);
        try {
            this.context.startActivity(new Intent("android.intent.action.VIEW", parse));
        } catch (Exception unused) {
            BaseActivity baseActivity = this.context;
            baseActivity.showMessageDialog(baseActivity.getString(R.string.error_maps_not_available));
        }
    }
}
