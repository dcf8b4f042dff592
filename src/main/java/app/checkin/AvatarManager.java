/*
 * Handles the signed-in user's profile photo: it shows the avatar or a tinted placeholder, takes a
 * new image from the picker or the camera, sends it to a square crop screen, and passes the crop
 * to an Rx chain. The picker (103) and the crop screen (104) are started on the host BaseActivity.
 * Results for codes 101 to 104 arrive as ActivityResultEvent through an Otto subscription. The
 * awaitingResult flag ties the two sides: it is set before each launch and cleared by the handler.
 * Permission and crop subscriptions are collected in disposables, and a lifecycle observer is
 * registered on the host at construction.
 */
package app.checkin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.LruCache;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.managers.AvatarManager$activityLifecycleObserver$1;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import app.messaging.TaskCallable;
import app.modules.TemplatedUiSettings;
import app.modules2.FunctionConsumer;
import app.pepper.support.RxFunctionAdapter;
import app.pepper.support.StorageHelper;
import app.util.MiscUtils;
import com.squareup.picasso.MemoryPolicy;
import android.graphics.BlendModeColorFilter;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import events.ActivityResultEvent;
import handlers.StaticCallbacks;
import image.transform.CircleTransform;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;
import androidx.activity.result.PickVisualMediaRequest;
import parcel.ParcelWriter;
import app.debugconfig.CommonUtils;
import app.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import com.squareup.otto.Subscribe;
import support.KtUtils;
import events.EventBus;
import app.sdk.support.SdkHelper;

public class AvatarManager {
    public final Context context;
    public final StorageHelper storageHelper;
    public final PermissionRequestManager permissionsManager;
    public final TemplatedUiSettings templatedUiSettings;
    public final EventBus eventBus;
    public final SdkHelper sdkHelper;
    public final LoadingManager loadingManager;
    public final ResourceHelper resourceManager;
    /**
     * The host activity, the same object as context; it builds the picker intent and starts the
     * picker and crop screens.
     */
    public final BaseActivity activity;
    /**
     * Holds the permission and crop subscriptions started here.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Set just before each activity launch here and cleared by the next result event; an event
     * that arrives while it is false is ignored.
     */
    public final AtomicBoolean awaitingResult;
    /**
     * A soft reference, so the garbage collector may clear the held camera photo URI under memory
     * pressure; if it is unset or cleared, a camera result starts no crop.
     */
    public SoftReference cameraPhotoUri;

    public AvatarManager(Activity context, StorageHelper storageHelper, PermissionRequestManager permissionsManager, TemplatedUiSettings templatedUiSettings, EventBus eventBus, SdkHelper sdkHelper, LoadingManager loadingManager, ResourceHelper resourceManager) {
        KtUtils.checkNotNullParameter(context, "context");
        KtUtils.checkNotNullParameter(storageHelper, "storageHelper");
        KtUtils.checkNotNullParameter(permissionsManager, "permissionsManager");
        KtUtils.checkNotNullParameter(templatedUiSettings, "templatedUiSettings");
        KtUtils.checkNotNullParameter(eventBus, "eventBus");
        KtUtils.checkNotNullParameter(sdkHelper, "sdkHelper");
        KtUtils.checkNotNullParameter(loadingManager, "loadingManager");
        KtUtils.checkNotNullParameter(resourceManager, "resourceManager");
        this.context = context;
        this.storageHelper = storageHelper;
        this.permissionsManager = permissionsManager;
        this.templatedUiSettings = templatedUiSettings;
        this.eventBus = eventBus;
        this.sdkHelper = sdkHelper;
        this.loadingManager = loadingManager;
        this.resourceManager = resourceManager;
        // The Activity passed in must be a BaseActivity, or this cast throws ClassCastException.
        BaseActivity baseActivity = (BaseActivity) context;
        this.activity = baseActivity;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.awaitingResult = new AtomicBoolean(false);
        // The observer receives this cast to AvatarPicker, so each instance must be of that
        // subclass; the observer is then added to the host's lifecycle.
        AvatarManager$activityLifecycleObserver$1 lifecycleObserver = new AvatarManager$activityLifecycleObserver$1((AvatarPicker) this);
        baseActivity.getLifecycle().addObserver(lifecycleObserver);
    }

    /**
     * Makes the next avatar load come fresh and removes local image files: the avatar URL is
     * evicted from Picasso's memory cache and fetched again, then cropped.png and temp_avatar.png
     * are deleted from the cache directory when present.
     */
    public final void clearCroppedFiles() {
        StorageHelper storageHelper = this.storageHelper;
        String userId = storageHelper.getUserId();
        // A missing user id becomes empty so avatarUrl still gets a string; loadAvatar does the
        // same.
        if (userId == null) {
            userId = "";
        }
        String strAvatarUrl = MiscUtils.avatarUrl(userId);
        Picasso imageLoader = Picasso.get();
        Uri uriParse = Uri.parse(strAvatarUrl);
        if (uriParse != null) {
            // Drops every memory-cached entry keyed by the avatar URL (Picasso keys them as the
            // URL, a newline and a suffix).
            imageLoader.invalidate(uriParse);
        }
        RequestCreator request = Picasso.get().load(strAvatarUrl);
        // NO_CACHE skips the memory-cache lookup, so fetch() downloads without a target instead of
        // being answered from memory.
        request.memoryPolicy(MemoryPolicy.NO_CACHE);
        request.fetch();
        Context context = this.context;
        File file = new File(context.getCacheDir(), "cropped.png");
        if (file.exists()) {
            file.delete();
        }
        File file2 = new File(context.getCacheDir(), "temp_avatar.png");
        if (file2.exists()) {
            file2.delete();
        }
    }

    /**
     * Builds a new two-layer drawable on each call: a GradientDrawable filled with
     * anchorBackgroundColor underneath and the placeholder icon tinted with tintColor on top.
     */
    public final LayerDrawable placeholderDrawable() {
        Drawable drawable = this.resourceManager.getDrawable(R.mipmap.avatar_placeholder_dark);
        if (drawable != null) {
            TemplatedUiSettings templatedUiSettings = this.templatedUiSettings;
            // API 29 and up take a BlendModeColorFilter and older versions the PorterDuff
            // overload; both use SRC_ATOP, which paints the tint only where the icon has pixels
            // and so keeps its shape.
            if (Build.VERSION.SDK_INT >= 29) {
                drawable.setColorFilter(new BlendModeColorFilter(templatedUiSettings.tintColor, BlendMode.SRC_ATOP));
            } else {
                drawable.setColorFilter(templatedUiSettings.tintColor, PorterDuff.Mode.SRC_ATOP);
            }
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(this.templatedUiSettings.anchorBackgroundColor);
        return new LayerDrawable(new Drawable[]{gradientDrawable, drawable});
    }

    /**
     * Wraps the bitmap with the circular flag set and a corner radius of half its longer side; a
     * 200 by 120 bitmap gets radius 100.
     */
    public final RoundedBitmapDrawable circularAvatar(Bitmap imageBitmap) {
        Intrinsics.checkNotNullParameter(imageBitmap, "imageBitmap");
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(this.resourceManager, imageBitmap);
        drawable.setCircular(true);
        float allowedRadius = Math.max(imageBitmap.getWidth(), imageBitmap.getHeight()) / 2.0f;
        // A radius other than the circular one clears the circular flag.
        drawable.setCornerRadius(allowedRadius);
        return drawable;
    }

    /**
     * A null view is left alone. When logged out, the view shows the placeholder. When logged in,
     * the user's avatar URL is loaded through CommonUtils.loadImage with two separately built
     * placeholders and a CircleTransform.
     */
    public final void loadAvatar(ImageView img) {
        if (img != null) {
            StorageHelper storageHelper = this.storageHelper;
            if (storageHelper.isLoggedIn()) {
                String userId = storageHelper.getUserId();
                if (userId == null) {
                    userId = "";
                }
                String strAvatarUrl = MiscUtils.avatarUrl(userId);
                CommonUtils.loadImage(img, strAvatarUrl, true, true, placeholderDrawable(), placeholderDrawable(), null, null, false, new Transformation[]{new CircleTransform()}, 224);
                return;
            }
            img.setImageDrawable(placeholderDrawable());
        }
    }

    /**
     * Builds an image-only PickVisualMedia intent. An OPEN_DOCUMENT intent goes through the
     * gallery permission request, and a grant reaches the callback with index 0; any other intent
     * is started at once with request code 103.
     */
    public final void openPhotoPicker() {
        ImageOnly profile = ImageOnly.INSTANCE;
        PickVisualMediaRequest.Builder action = new PickVisualMediaRequest.Builder();
        action.setMediaType(profile);
        PickVisualMediaRequest request = action.build();
        ComponentActivity componentActivity = this.activity;
        Intent intentA = new PickVisualMedia().createIntent(componentActivity, request);
        if (KtUtils.areEqual(intentA.getAction(), "android.intent.action.OPEN_DOCUMENT")) {
            // The document picker is only opened once storage access is granted
            Single single = this.permissionsManager.requestPermissions(PermissionType.GALLERY, new Pair(this.resourceManager.getString(R.string.permission_request_storage_title), this.resourceManager.getString(R.string.permission_request_storage_body)), new Pair(this.resourceManager.getString(R.string.permission_permanently_denied_storage_title), this.resourceManager.getString(R.string.permission_permanently_denied_storage_body)));
            Disposable disposable = single.subscribe(new FunctionConsumer(new AvatarPhotoCallback(this, 0), 22), new FunctionConsumer(StaticCallbacks.GALLERY_PERMISSION_ERROR, 23));
            KtUtils.checkNotNullExpressionValue(disposable, "subscribe(...)");
            this.disposables.add(disposable);
            return;
        }
        Analytics.logEvent("Profile_Photo_Prompt_Photos_Launch");
        // Set before the launch so the result event that follows is handled.
        this.awaitingResult.set(true);
        componentActivity.startActivityForResult(intentA, 103);
    }

    /**
     * Asks for the camera permission with a rationale pair and a permanently-denied pair of title
     * and body strings. A grant goes to the callback with index 1 and an error to
     * CAMERA_PERMISSION_ERROR, and the subscription joins disposables.
     */
    public final void requestCameraPermission() {
        Single single = this.permissionsManager.requestPermissions(PermissionType.CAMERA, new Pair(this.resourceManager.getString(R.string.permission_request_camera_title), this.resourceManager.getString(R.string.permission_request_camera_body)), new Pair(this.resourceManager.getString(R.string.permission_permanently_denied_camera_title), this.resourceManager.getString(R.string.permission_permanently_denied_camera_body)));
        Disposable disposable = single.subscribe(new FunctionConsumer(new AvatarPhotoCallback(this, 1), 24), new FunctionConsumer(StaticCallbacks.CAMERA_PERMISSION_ERROR, 25));
        KtUtils.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.disposables.add(disposable);
    }

    /**
     * Routes a result by request code: 101 crops the URI in cameraPhotoUri, 102 crops the result's
     * data URI, 103 crops the URI that PickVisualMedia parses, and 104 feeds the crop output into
     * an Rx chain. Codes 101 to 103 log Profile_Photo_Added before looking for a URI, so the event
     * is logged even when none is found; other codes are dropped.
     */
    @Subscribe
    public final void onActivityResultEvent(ActivityResultEvent event) {
        KtUtils.checkNotNullParameter(event, "event");
        // Only results of requests started here are handled
        boolean andSet = this.awaitingResult.getAndSet(false);
        if (andSet) {
            int requestCode = event.requestCode;
            int resultCode = event.resultCode;
            // -1 is RESULT_OK. A cancelled or failed camera or picker result (101, 102) is logged
            // as a failed add. Failed crop results (104) go on to be logged below. Other failed
            // results are dropped silently.
            if (resultCode != -1 && requestCode != 104) {
                if (requestCode == 101 || requestCode == 102) {
                    Analytics.logEvent("Profile_Photo_Add_Failed", new Pair("Error", "Error from onActivityResult"));
                    return;
                }
                return;
            }
            Intent data = event.data;
            if (requestCode != 101) {
                if (requestCode != 102) {
                    if (requestCode != 103) {
                        if (requestCode != 104) {
                            return;
                        }
                        // Result of the crop screen
                        if (data != null) {
                            if (resultCode != -1) {
                                // UCrop stores the failure's Throwable under this extra; its
                                // message is logged as the reason.
                                Throwable error = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
                                KtUtils.checkNotNull(error);
                                String message = "Error from CROP: " + error.getMessage();
                                KtUtils.checkNotNullParameter(message, "message");
                                Analytics.logEvent("Profile_Photo_Add_Failed", new Pair("Error", message));
                                return;
                            }
                            Uri uri = (Uri) data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                            if (uri != null) {
                                // The callable runs when the Single is subscribed, on the thread
                                // delivering this event, since no scheduler is set here. Its value
                                // is mapped by CROPPED_URI_MAPPER and flat-mapped through the
                                // callback with index 2. The callback with index 3 runs on success
                                // before the one with index 4 receives the value, and the one with
                                // index 5 receives an error from any step.
                                TaskCallable taskCallable = new TaskCallable(uri, 7, this);
                                Single fromCallable = Single.fromCallable(taskCallable);
                                RxFunctionAdapter croppedMapper = new RxFunctionAdapter(StaticCallbacks.CROPPED_URI_MAPPER, 13);
                                Single mapped = fromCallable.map(croppedMapper);
                                RxFunctionAdapter callbackMapper = new RxFunctionAdapter(new AvatarPhotoCallback(this, 2), 14);
                                Single mapped2 = mapped.flatMap(callbackMapper);
                                FunctionConsumer finalConsumer = new FunctionConsumer(new AvatarPhotoCallback(this, 3), 26);
                                Single single = mapped2.doOnSuccess(finalConsumer);
                                FunctionConsumer successConsumer = new FunctionConsumer(new AvatarPhotoCallback(this, 4), 27);
                                Disposable disposable = single.subscribe(successConsumer, new FunctionConsumer(new AvatarPhotoCallback(this, 5), 28));
                                KtUtils.checkNotNullExpressionValue(disposable, "subscribe(...)");
                                this.disposables.add(disposable);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    Analytics.logEvent("Profile_Photo_Added");
                    // Failed results returned earlier, so passing -1 (RESULT_OK) lets parseResult
                    // read the chosen URI from data; a null URI starts no crop.
                    Uri uri2 = new PickVisualMedia().parseResult(-1, data);
                    if (uri2 != null) {
                        startCrop(uri2);
                    }
                } else {
                    Analytics.logEvent("Profile_Photo_Added");
                    if (data != null) {
                        Uri data2 = data.getData();
                        if (data2 != null) {
                            startCrop(data2);
                        }
                    }
                }
            } else {
                Analytics.logEvent("Profile_Photo_Added");
                Reference softReference = this.cameraPhotoUri;
                if (softReference != null) {
                    Uri photoUri = (Uri) softReference.get();
                    if (photoUri != null) {
                        startCrop(photoUri);
                    }
                }
            }
        }
    }

    /**
     * Opens the crop screen for sourceUri with request code 104 and writes a PNG into the cache
     * file named cropped.png. The crop is square, shown under a circular dimmed overlay, and
     * capped at 200 by 200 pixels.
     */
    public final void startCrop(Uri sourceUri) {
        Context context = this.context;
        Uri uriFromFile = Uri.fromFile(ParcelWriter.cacheFile(context, "cropped.png"));
        UCrop.Options options = new UCrop.Options();
        options.withAspectRatio(1.0f, 1.0f);
        options.setCircleDimmedLayer(true);
        options.withMaxResultSize(200, 200);
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        options.setCompressionFormat(format);
        UCrop cropRequest = UCrop.of(sourceUri, uriFromFile);
        cropRequest.withOptions(options);
        Intent intentA = cropRequest.getIntent(context);
        Intrinsics.checkNotNullExpressionValue(intentA, "getIntent(...)");
        // Without this, onActivityResultEvent would ignore the 104 result.
        this.awaitingResult.set(true);
        this.activity.startActivityForResult(intentA, 104);
    }

    /** The new avatar as the anchor screen shows it: circularAvatar under the name it calls. */
    public final RoundedBitmapDrawable getAvatarDrawable(Bitmap imageBitmap) {
        return circularAvatar(imageBitmap);
    }
}
