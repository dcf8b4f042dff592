/*
 * Acts as one function object whose behaviour depends on kind: it launches the gallery or camera
 * once permission is granted, uploads a chosen avatar, reacts to bitmap results, or shows an error
 * dialog. Each path works on state held by the owner, such as its awaitingResult flag,
 * cameraPhotoUri, event bus and SDK helper. The generic invoke casts its argument to the type each
 * kind expects and forwards it to the typed overloads. A caller must therefore pass the matching
 * type for the kind, or the cast throws.
 */
package app.checkin

import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.core.content.FileProvider
import avatar.BitmapFunction
import com.elnono.tenants.itsu.R
import app.events.AvatarChangedEvent as BitmapEvent
import app.checkin.AvatarManager as AvatarPicker
import parcel.ParcelWriter
import common.RxUtils as RequestWrapper
import support.CoreUtils
import sdk.RepositoryCallback
import app.pepper.support.RxFunctionAdapter
import tasks.BitmapTask
import rxutil.RxUtils as RequestTracker
import java.lang.ref.SoftReference
import api.UserApi
import app.dialog.DialogType
import app.events.CustomDialogEvent
import dialogs.DialogFactory
import io.reactivex.Single
import okhttp3.RequestBody

// kind picks the callback: 0 gallery permission, 1 camera permission, 2 avatar upload,
// 3 and 4 bitmap results, anything else an upload error.
class AvatarPhotoCallback(
    val owner: AvatarPicker,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Kind 0 opens a local-only image picker with request code 102, and every other kind opens the
     * camera with request code 101; a marker other than PermissionGranted only logs an analytics
     * event.
     */
    fun invoke(marker: Marker) {
        when (kind) {
            0 -> {
                if (marker is PermissionGranted) {
                    Analytics.logEvent("Profile_Photo_Prompt_Photos_Launch")
                    val photoPickerIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        type = "image/*"
                        putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                    }
                    val chooserIntent = Intent.createChooser(photoPickerIntent, null)
                    // The flag is set before the activity starts, so the owner can tell that an
                    // activity result is still pending when it comes back.
                    owner.awaitingResult.set(true)
                    owner.activity.startActivityForResult(chooserIntent, 102)
                } else {
                    Analytics.logEvent("Profile_Photo_Photo_Permission_Required")
                }
            }

            else -> {
                if (marker is PermissionGranted) {
                    Analytics.logEvent("Profile_Photo_Prompt_Camera_Launch")
                    val context = owner.context
                    // The camera writes its photo into this cache file, reached through the
                    // FileProvider URI; the owner holds that URI only through a SoftReference, so
                    // it may already be cleared when the result arrives.
                    val tempImgFile = ParcelWriter.cacheFile(context, "temp_avatar.png")
                    val photoCaptureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    val photoURI =
                        FileProvider.getUriForFile(context, "com.elnono.tenants.itsu.fileprovider", tempImgFile)
                    owner.cameraPhotoUri = SoftReference(photoURI)

                    photoCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    val chooserIntent = Intent.createChooser(photoCaptureIntent, null)
                    owner.awaitingResult.set(true)
                    owner.activity.startActivityForResult(chooserIntent, 101)
                } else {
                    Analytics.logEvent("Profile_Photo_Camera_Permission_Required")
                }
            }
        }
    }

    /**
     * Kind 3 ignores the bitmap and only clears the cropped files; any other kind posts the bitmap
     * as an avatar-changed event on the owner's bus.
     */
    fun invoke(bitmap: Bitmap) {
        when (kind) {
            3 -> owner.clearCroppedFiles()
            else -> owner.eventBus.post(
                BitmapEvent(bitmap)
            )
        }
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0, 1 -> invoke(value as Marker)
            2 -> {
                // Uploads the new avatar while the progress indicator is shown.
                val bitmap = value as Bitmap
                val pepperSdk = owner.sdkHelper
                val progress = LoadingManager.createLoading(owner.loadingManager, R.string.progress_uploading_avatar)
                val userId = pepperSdk.storageHelper.getUserId()
                val api = pepperSdk.apiClient
                // Nothing runs until the returned Single is subscribed: the bitmap is then
                // encoded, uploaded for the stored user id through the pool transformer, the
                // repository callback runs on success, errors and the progress indicator are
                // handled, and the result is finally mapped together with the bitmap.
                val encoded = Single.fromCallable(BitmapTask(10, bitmap))
                val upload = encoded.flatMap(
                    { body: Any? -> (api.createService(UserApi::class.java) as UserApi).uploadAvatar(userId, body as RequestBody) }
                ).compose(CoreUtils.pool)
                val refreshed = upload.doOnSuccess(
                    RxFunctionAdapter(RepositoryCallback(pepperSdk, 20), 3),
                )
                val tracker = pepperSdk.errorHandler
                val tracked = RequestWrapper.handleErrors(tracker, false, refreshed.compose(RequestTracker.withProgress(progress)))
                return tracked.map(
                    RxFunctionAdapter(BitmapFunction(17, bitmap), 15),
                )
            }

            3, 4 -> invoke(value as Bitmap)
            else -> {
                val error = value as Throwable
                owner.eventBus.post(CustomDialogEvent(DialogFactory.create(DialogType.GENERIC_ERROR, null, error.message)))
            }
        }
        // Every kind except 2 ends here and returns Unit.
        return Unit
    }

}
