package app.browser;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import kotlin.jvm.internal.Intrinsics;

/*
 * Grants geolocation access to any origin loaded in the WebView, without remembering the choice.
 */
public final class GeolocationChromeClient extends WebChromeClient {

    /*
     * Tell the client to show a geolocation permissions prompt
     */
    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(callback, "callback");
        callback.invoke(origin, true, false);
    }
}
