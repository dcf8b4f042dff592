/*
 * Runs runtime permission requests for an activity as Rx Singles. requestPermissions maps a
 * PermissionType to manifest permissions and a request code, and succeeds at once when every
 * permission is already granted. Otherwise it may show a dialog first, then starts the request
 * through PermissionRequestSource. Pending requests wait in pendingRequests until an Otto result
 * event with the same permission set delivers their grant map. Preferences remember which
 * permissions once needed a rationale, which is how a later permanent denial is told apart from a
 * first request.
 */
package app.checkin

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import app.auth.AuthEventLambda
import app.callbacks2.DispatchingLambda
import events.PermissionResultEvent as RequestPermissionResultEvent
import app.order.RxFunctionAdapter
import com.elnono.tenants.tenantname.managers.`PermissionsManager$1`
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.concurrent.atomic.AtomicBoolean
import events.EventBus

class PermissionRequestManager(@JvmField val activity: AppCompatActivity, @JvmField val eventBus: EventBus) {
    /**
     * Holds a per-permission flag, set true once a rationale was due for that permission and
     * removed by clearRequestedFlags.
     */
    @JvmField
    val prefs: SharedPreferences = activity.getSharedPreferences("permission_requests", Context.MODE_PRIVATE)
    @JvmField
    val callbackFired = AtomicBoolean(false)
    /** The activity, as the permission dialogs use it. */
    @JvmField
    val context: Context = activity
    /**
     * Each entry pairs the permission collection of one outstanding request with the emitter
     * waiting for its results.
     */
    @JvmField
    val pendingRequests = ArrayList<Pair<Collection<String>, SingleEmitter<Map<String, Boolean>>>>()

    init {
        // The observer is attached when the manager is built, so it follows the activity's
        // lifecycle from then on.
        activity.lifecycle.addObserver(`PermissionsManager$1`(this))
    }

    companion object {
        /**
         * The property the dialog listeners' ToggleDelegate is keyed by (the callback-fired gate),
         * as CancelAction, RxCallbackAdapter and the listeners read it.
         */
        @JvmField
        val propertyDelegates: Array<kotlin.reflect.KProperty<*>> = arrayOf(PermissionRequestManager::callbackFired)

        @JvmStatic
        fun clearRequestedFlags(manager: PermissionRequestManager, permissions: List<String>) {
            // With the flags gone, a later denial of these permissions no longer counts as
            // permanent, so the permanent-denial dialog is skipped for them.
            manager.prefs.edit { permissions.forEach { remove(it) } }
        }
    }

    fun requestPermissions(
        type: PermissionType,
        error: Pair<String, Any>,
        success: Pair<String, Any>
    ): Single<Marker> {
        // STORAGE and GALLERY ask for the same permission: READ_MEDIA_IMAGES on Android 13
        // (TIRAMISU) and later, and READ_EXTERNAL_STORAGE before it.
        val permissions = when (type) {
            PermissionType.LOCATION -> listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            PermissionType.CAMERA -> listOf(Manifest.permission.CAMERA)
            PermissionType.STORAGE, PermissionType.GALLERY -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(Manifest.permission.READ_MEDIA_IMAGES) else listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        val requestCode = when (type) {
            PermissionType.LOCATION -> 303
            PermissionType.CAMERA -> 301
            PermissionType.STORAGE, PermissionType.GALLERY -> 302
        }
        // Each permission is checked on its own. For LOCATION with coarse granted and fine not,
        // only fine remains here, though the request below still covers the full list.
        val permissionsToRequest = permissions.filter { hasAllPermissions(it) == false }
        // With nothing left to ask for, the Single succeeds at once with PermissionGranted, and no
        // dialog or system prompt appears.
        if (permissionsToRequest.isEmpty()) return Single.just(PermissionGranted.instance)
        val shouldShowRollback = permissionsToRequest.filter { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) == true }
        val shouldShowRationale = shouldShowRollback.isNotEmpty()
        // Asked before, still denied and no rationale allowed: the user chose "don't ask again"
        val permissionPermanentlyDenied = permissionsToRequest.any { prefs.getBoolean(it, false) && hasAllPermissions(it) == false && ActivityCompat.shouldShowRequestPermissionRationale(activity, it) == false }
        prefs.edit { shouldShowRollback.forEach { putBoolean(it, true) } }
        // A due rationale wins: PermissionDialogSubscriber gets the error pair with index 0.
        // Otherwise a permanent denial gives it the success pair with index 1. When neither holds,
        // no dialog comes first.
        val alertSingle = if (shouldShowRationale) {
            Completable.create(PermissionDialogSubscriber(this, error, 0))
        } else if (permissionPermanentlyDenied) {
            Completable.create(PermissionDialogSubscriber(this, success, 1))
        } else {
            Completable.complete()
        }
        val requestSingle = Single.create(PermissionRequestSource(this, permissions, requestCode))
        // andThen subscribes to the request only after the dialog Completable completes, so an
        // error from the dialog skips the request. The result map then becomes a Marker, and on
        // success a DispatchingLambda receives the permission list.
        return alertSingle.andThen(requestSingle.map(RxFunctionAdapter<Any?, Marker>(AuthEventLambda.ERROR_LOG_CLEAR, 3))).doOnSuccess(RxCallbackAdapter(DispatchingLambda(this, 20, permissions), 22))
    }

    /** requestPermissions under the name the locations screen calls it by. */
    /** request with the dialog texts as the home screen pairs them. */
    @Suppress("UNCHECKED_CAST")
    fun request(type: PermissionType, error: app.common.ValuePair, success: app.common.ValuePair): Single<Marker> =
        request(type, error.toPair() as Pair<String, Any>, success.toPair() as Pair<String, Any>)

    fun request(type: PermissionType, error: Pair<String, Any>, success: Pair<String, Any>): Single<Marker> =
        requestPermissions(type, error, success)

    /** clearRequestedFlags for this manager, as the permission result callback calls it. */
    fun handlePermissions(permissions: List<String>) = clearRequestedFlags(this, permissions)

    /**
     * With no arguments this returns true, since all over an empty array is true.
     */
    fun hasAllPermissions(vararg permissions: String): Boolean = permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

    /** The same check as hasAllPermissions, under the name the anchor manager's listener calls. */
    fun hasPermissions(vararg permissions: String): Boolean = hasAllPermissions(*permissions)
    @com.squareup.otto.Subscribe
    fun onRequestPermissionResultEvent(event: RequestPermissionResultEvent) {
        // Pairs each permission with the grant result at the same index. LinkedHashMap keeps the
        // event's order and keeps the last result for a repeated name.
        val permissionResults = LinkedHashMap<String, Boolean>().apply { event.permissions.forEachIndexed { index, permission -> put(permission, event.grantResults[index] == PackageManager.PERMISSION_GRANTED) } }
        val requestedPermissions = permissionResults.keys
        // The match ignores order: a pending request for coarse and fine matches a result listing
        // fine and then coarse. The size check together with containsAll in both directions
        // demands equal sets.
        val requestIndex = pendingRequests.indexOfFirst { (permissions, _) -> permissions.size == requestedPermissions.size && permissions.containsAll(requestedPermissions) && requestedPermissions.containsAll(permissions) }
        // A result that matches nothing is ignored. The matched entry is removed before its
        // emitter gets the map, so one request is answered only once.
        if (requestIndex != -1) { val (_, emitter) = pendingRequests.removeAt(requestIndex); emitter.onSuccess(permissionResults) }
    }
}
