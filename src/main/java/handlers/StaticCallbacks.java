package handlers;

import android.graphics.Bitmap;

import app.checkin.Analytics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The avatar picker's callbacks that need no picker instance. */
public final class StaticCallbacks {
    /** A failed storage permission request for the gallery is logged as a failed photo add. */
    public static final Function1<Throwable, Unit> GALLERY_PERMISSION_ERROR = error -> {
        Analytics.logEvent("Profile_Photo_Add_Failed", new Pair<>("Error", "Gallery permission: " + error.getMessage()));
        return Unit.INSTANCE;
    };

    /** A failed camera permission request is logged as a failed photo add. */
    public static final Function1<Throwable, Unit> CAMERA_PERMISSION_ERROR = error -> {
        Analytics.logEvent("Profile_Photo_Add_Failed", new Pair<>("Error", "Camera permission: " + error.getMessage()));
        return Unit.INSTANCE;
    };

    /** The decoded crop result, which must be there to be uploaded. */
    public static final Function1<Bitmap, Bitmap> CROPPED_URI_MAPPER = bitmap -> {
        if (bitmap == null) {
            throw new IllegalStateException("The cropped image could not be read");
        }
        return bitmap;
    };

    private StaticCallbacks() {
    }
}
