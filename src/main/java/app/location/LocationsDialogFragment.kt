/*
 * Shows the given locations as a list and on a map so the user can pick one. onCreate reads the
 * locations and item type from the arguments, and initViews styles the dialog, picks its texts,
 * submits the rows and starts loading the map. A tap on a row or a marker calls onDismissCallback
 * with the location, dismisses, then calls cleanupCallback. dismissRunnable runs whenever the
 * dialog is dismissed, and onDestroy drops all three callbacks.
 */
package app.location

import android.content.DialogInterface
import android.os.Bundle
import app.base.MvpView
import services.ItemType
import app.location2.SummarisedLocation
import app.pepper.support.StorageHelper
import app.ui.binding.DialogLocationsBinding
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.elnono.tenants.itsu.R
import com.dorvono.peppersdk.model.locations.Location
import java.lang.ref.SoftReference
import javax.inject.Inject
import androidx.core.view.isVisible
import app.view.MarkerIcon

class LocationsDialogFragment : InjectableFragment<DialogLocationsBinding>(), MvpView, GoogleMap.OnMarkerClickListener {

    /**
     * Comes from the arguments and selects both the screen name suffix and the dialog texts.
     */
    private var itemType: ItemType? = null

    /**
     * With an item type the name is the prefix, a colon and the type's string form; without one it
     * is the bare prefix.
     */
    override fun getScreenName() = itemType?.run { "LocationsDialogFragment:$this" }
        ?: "LocationsDialogFragment"

    override fun getBindingInflater() = DialogLocationsInflater

    /**
     * Cleared on each initViews; onMarkerClick searches it for a MarkerIcon key whose map marker
     * matches and takes the entry's value as the Location.
     */
    val viewCache = mutableMapOf<Any?, Any?>()
    /**
     * Lazy because it needs uiDecorator, which is first read in initViews; a row tap runs the same
     * callback, dismiss and cleanup order as a marker tap.
     */
    private val adapter by lazy {
        LocationsAdapter(uiDecorator) { location ->
            onDismissCallback?.invoke(location)
            dismissAllowingStateLoss()
            cleanupCallback?.invoke()
        }
    }

    @Inject
    lateinit var storageHelper: StorageHelper
    private var mapFragment: SupportMapFragment? = null
    var locations = emptyList<Location>()
    /**
     * These three delegate to the public fields below, so writing either name changes the same
     * stored value.
     */
    var onDismissCallback: ((Location) -> Any?)? by this::onLocationSelected
    var cleanupCallback: (() -> Unit)? by this::onPickAnother
    private var dismissRunnable: SoftReference<Runnable?>? by this::dismissListener

    // The names the check-in picker (LocationPickerDialogSource) sets these three under.
    /** The picked location's callback (onDismissCallback). */
    @JvmField var onLocationSelected: ((Location) -> Any?)? = null
    /** Runs after a pick has closed the dialog (cleanupCallback). */
    @JvmField var onPickAnother: (() -> Unit)? = null
    /** Runs once when the dialog is dismissed (dismissRunnable). */
    @JvmField var dismissListener: SoftReference<Runnable?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments dismiss the dialog at once; a missing or wrongly typed locations entry
        // gives an empty list instead.
        arguments?.run {
            locations =
                (getSerializable("locations") as? List<Location>) ?: emptyList()
            itemType = getSerializable("itemType") as? ItemType
        } ?: dismissAllowingStateLoss()
    }

    /**
     * Dropping the callbacks here means the destroyed fragment no longer holds on to whatever they
     * capture.
     */
    override fun onDestroy() {
        super.onDestroy()
        onDismissCallback = null
        cleanupCallback = null
        dismissRunnable = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The runnable runs only if its soft reference still holds it, and the reference is
        // cleared afterwards so it cannot run a second time.
        dismissRunnable?.get()?.run()
        dismissRunnable?.clear()
        super.onDismiss(dialog)
    }

    override fun initViews() {
        // Views are rebuilt here, so cached marker entries from an earlier view would point at
        // stale markers.
        viewCache.clear()
        // The layout must hold a SupportMapFragment under mapFr, or this cast throws.
        mapFragment = childFragmentManager.findFragmentById(R.id.mapFr) as SupportMapFragment
        mapFragment?.view?.isClickable = false

        //Style views
        with(uiDecorator) {
            styleSecondaryText(binding.titleTv)
            styleTextView(binding.bodyTv)
            stylePrimaryButton(binding.pickAnotherBtn)
            styleSecondaryButton(binding.cancelBtn)
        }

        //Setting listeners
        with(binding) {
            pickAnotherBtn.setOnClickListener { dismissAllowingStateLoss() }
            cancelBtn.setOnClickListener { dismissAllowingStateLoss() }
            // The pick-another button shows only when the arguments set pickAnother to true.
            pickAnotherBtn.isVisible = arguments?.getBoolean("pickAnother") ?: false
            locationsRv.adapter = adapter
            itemType?.run {
                when (this) {
                    ItemType.CHECKIN -> {
                        titleTv.setText(R.string.dialog_locations_checkin)
                        bodyTv.setText(R.string.dialog_locations_checkin_text)
                    }
                    ItemType.TABS -> {
                        titleTv.setText(R.string.dialog_locations_tabs)
                        bodyTv.setText(R.string.dialog_locations_tabs_text)
                    }
                    // The picker is opened for check-in and tabs; other services keep the layout texts.
                    else -> {}
                }
            } ?: with(binding) {
                titleTv.setText(R.string.dialog_locations_checkin)
                bodyTv.setText(R.string.dialog_locations_checkin_text)
            }
            locations.also {
                // Rows and map are filled only while the fragment is attached; favourites are
                // looked up only for a logged-in user and matched by location id.
                if (isAdded) {
                    val userFavouriteLocations = if (storageHelper.isLoggedIn) {
                        storageHelper.user?.favouriteLocations.orEmpty()
                    } else {
                        emptyList()
                    }
                    adapter.submitList(it.map { location ->
                        SummarisedLocation(
                            location,
                            userFavouriteLocations.contains(location.id), false, null, false
                        )
                    })
                    mapFragment?.getMapAsync(
                        MapLocationsCallback(this@LocationsDialogFragment, it, 0)
                    )
                }
            }
        }
    }

    /**
     * A tap on a map marker picks that marker's location, as a tap on its row does.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        // With no matching marker it returns false, so the map keeps its default marker behaviour.
        val location = viewCache.entries
            .firstOrNull { (it.key as? MarkerIcon)?.mapDelegate == marker }
            ?.value as? Location ?: return false
        onDismissCallback?.invoke(location)
        dismissAllowingStateLoss()
        cleanupCallback?.invoke()
        return true
    }

    companion object {

        /**
         * MODE is defined as this value, so both constants are always 0.
         */
        const val initialCount = 0

        /** The picker's mode as LocationPickerDialogSource reads it: the initial count. */
        const val MODE = initialCount

    }

}
