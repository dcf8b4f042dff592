/*
 * Builds a FragmentLocationsBinding from the fragment_locations layout, in the manner of a
 * generated view binding. The object is itself a function of inflater, parent and attach flag, so
 * it can be passed wherever a binding factory of that shape is expected. It inflates the layout,
 * attaches it if asked, then looks up seventeen child views by ID in a fixed order. The first view
 * not found stops the search, and its resource name goes into a NullPointerException. A binding is
 * built around the root only when every view is found.
 */
package app.locations

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.FragmentLocationsBinding
import com.google.android.material.card.MaterialCardView
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperTextView

/**
 * A stateless singleton, so one instance serves every inflation; its function type lets it be used
 * directly as a (LayoutInflater, ViewGroup?, Boolean) -> FragmentLocationsBinding value.
 */
object LocationsBindingInflater :
    (
    LayoutInflater,
    ViewGroup?,
    Boolean,
    ) -> FragmentLocationsBinding {

    /**
     * Either returns a binding holding every required view or throws, so a caller never receives a
     * binding with a missing view.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentLocationsBinding {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent; attaching is done separately below so the root is what gets bound.
        val root = inflater.inflate(R.layout.fragment_locations, parent, false)
        if (attachToParent) {
            // The non-null assertion means calling with attachToParent true and a null parent
            // throws a NullPointerException here, before any view lookup.
            parent!!.addView(root)
        }
        // id is reassigned before each lookup so that, when one fails, it still holds the ID of
        // the first missing view for the error below. Example: if locationsList is absent, id
        // stays R.id.locationsList and the views after it are never searched.
        var id = R.id.clearBtn
        // findChildViewById searches the root's descendants and returns null when no view carries
        // that ID, which is what sends control to the throw at the end.
        val clearBtn: ImageView? = ViewBindings.findChildViewById(root, id)
        if (clearBtn != null) {
            id = R.id.contentContainer
            val contentContainer: MaterialCardView? = ViewBindings.findChildViewById(root, id)
            if (contentContainer != null) {
                id = R.id.contentContainerParent
                val contentContainerParent: CoordinatorLayout? = ViewBindings.findChildViewById(root, id)
                if (contentContainerParent != null) {
                    id = R.id.dragPillIv
                    val dragPillIv: ImageView? = ViewBindings.findChildViewById(root, id)
                    if (dragPillIv != null) {
                        id = R.id.locationsList
                        val locationsList: RecyclerView? = ViewBindings.findChildViewById(root, id)
                        if (locationsList != null) {
                            id = R.id.mapViewContainer
                            val mapViewContainer: FragmentContainerView? = ViewBindings.findChildViewById(root, id)
                            if (mapViewContainer != null) {
                                id = R.id.permissionsRationaleContainer
                                val permissionsRationaleContainer: LinearLayout? = ViewBindings.findChildViewById(root, id)
                                if (permissionsRationaleContainer != null) {
                                    id = R.id.permissionsRationaleGrantBtn
                                    val permissionsRationaleGrantBtn: PepperButton? = ViewBindings.findChildViewById(root, id)
                                    if (permissionsRationaleGrantBtn != null) {
                                        id = R.id.permissionsRationaleTv
                                        val permissionsRationaleTv: DefaultFontTextView? = ViewBindings.findChildViewById(root, id)
                                        if (permissionsRationaleTv != null) {
                                            id = R.id.progressBar
                                            val progressBar: ProgressBar? = ViewBindings.findChildViewById(root, id)
                                            if (progressBar != null) {
                                                id = R.id.searchAroundAreaContainer
                                                val searchAroundAreaContainer: MaterialCardView? = ViewBindings.findChildViewById(root, id)
                                                if (searchAroundAreaContainer != null) {
                                                    id = R.id.searchAroundAreaTv
                                                    val searchAroundAreaTv: PepperTextView? = ViewBindings.findChildViewById(root, id)
                                                    if (searchAroundAreaTv != null) {
                                                        id = R.id.searchCardContainer
                                                        val searchCardContainer: MaterialCardView? = ViewBindings.findChildViewById(root, id)
                                                        if (searchCardContainer != null) {
                                                            id = R.id.searchContainer
                                                            val searchContainer: LinearLayout? = ViewBindings.findChildViewById(root, id)
                                                            if (searchContainer != null) {
                                                                id = R.id.searchEt
                                                                val searchEt: PepperEditText? = ViewBindings.findChildViewById(root, id)
                                                                if (searchEt != null) {
                                                                    id = R.id.searchIv
                                                                    val searchIv: ImageView? = ViewBindings.findChildViewById(root, id)
                                                                    if (searchIv != null) {
                                                                        id = R.id.tvPlaceholder
                                                                        val tvPlaceholder: DefaultFontTextView? = ViewBindings.findChildViewById(root, id)
                                                                        if (tvPlaceholder != null) {
                                                                            // The root is cast to ConstraintLayout, so the
                                                                            // layout's top view must be one or the cast throws a
                                                                            // ClassCastException; the views are passed in the
                                                                            // same order in which they were looked up.
                                                                            return FragmentLocationsBinding(root as ConstraintLayout, clearBtn, contentContainer, contentContainerParent, dragPillIv, locationsList, mapViewContainer, permissionsRationaleContainer, permissionsRationaleGrantBtn, permissionsRationaleTv, progressBar, searchAroundAreaContainer, searchAroundAreaTv, searchCardContainer, searchContainer, searchEt, searchIv, tvPlaceholder)
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into
        // its full package:type/entry name so the message names the view.
        val name = root.resources.getResourceName(id)
        // Throwing instead of returning null makes a layout that lacks a required view fail at
        // inflation time, naming the view, rather than later when the field is used.
        throw NullPointerException("Missing required view with ID: " + name)
    }
}
