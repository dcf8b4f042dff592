/*
 * Inflates the location details layout and gathers its child views into a
 * FragmentLocationsDetailsBinding, checking every required view along the way. The root is
 * inflated detached and is added to the parent afterwards only when attachToParent is true, which
 * then needs a non-null parent. Each failed lookup throws a NullPointerException naming the
 * missing id, so a layout edit that drops or renames a view fails at inflation rather than at
 * first use. The binding receives the root as a ScrollView and the views in a fixed positional
 * order.
 */
package app.location.details

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.card.MaterialCardView
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.GrayscaleImageView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.StaredButton
import com.elnono.tenants.tenantname.ui.customViews.v4.BannerImageView
import app.ui.binding.FragmentLocationsDetailsBinding

/**
 * As a stateless function object with the inflate signature, it can be passed wherever a
 * (LayoutInflater, ViewGroup?, Boolean) factory is expected.
 */
object LocationsDetailsBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLocationsDetailsBinding {
    override fun invoke(
        inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): FragmentLocationsDetailsBinding {
        // Passing false keeps the return value as the inflated root; attaching during inflation
        // would return the parent instead.
        val root = inflater.inflate(R.layout.fragment_locations_details, parent, false)
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws before any view is looked
            // up.
            parent!!.addView(root)
        }

        // findChildViewById searches the root's descendants, not the root itself. Every check
        // below follows the same pattern, so adding a required view means adding both a lookup and
        // a constructor argument.
        val address = ViewBindings.findChildViewById<DefaultFontTextView>(root, R.id.address)
        if (address == null) {
            // getResourceName gives the id in package:type/name form, which makes the message
            // point at the exact layout id.
            val fieldName = root.resources.getResourceName(R.id.address)
            throw NullPointerException("Missing required view with ID: ".plus(fieldName))
        }

        val buttons = ViewBindings.findChildViewById<LinearLayout>(root, R.id.buttons)
        if (buttons == null) {
            val fieldName = root.resources.getResourceName(R.id.buttons)
            throw NullPointerException("Missing required view with ID: ".plus(fieldName))
        }

        // The local name carries a Button suffix, but the error message uses the layout id
        // citymapper.
        val citymapperButton = ViewBindings.findChildViewById<ImageView>(root, R.id.citymapper)
        if (citymapperButton == null) {
            val fieldName = root.resources.getResourceName(R.id.citymapper)
            throw NullPointerException("Missing required view with ID: ".plus(fieldName))
        }

        val description = ViewBindings.findChildViewById<DefaultFontTextView>(root, R.id.description)
        if (description == null) {
            val fieldName = root.resources.getResourceName(R.id.description)
            throw NullPointerException("Missing required view with ID: ".plus(fieldName))
        }

        // The local name and the id differ here, and a failure names descriptionShowMoreText.
        val descriptionShowMore = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.descriptionShowMoreText)
        if (descriptionShowMore == null) {
            val fieldName = root.resources.getResourceName(R.id.descriptionShowMoreText)
            throw NullPointerException("Missing required view with ID: ".plus(fieldName))
        }

        val directionsButton = ViewBindings.findChildViewById<PepperButton>(root, R.id.directions)
        if (directionsButton == null) {
            val fieldName = root.resources.getResourceName(R.id.directions)
            throw NullPointerException("Missing required view with ID: ".plus(fieldName))
        }

        val emailLabel = ViewBindings.findChildViewById<DefaultFontTextView>(root, R.id.email)
        if (emailLabel == null) {
            val fieldName = root.resources.getResourceName(R.id.email)
            throw NullPointerException("Missing required view with ID: ".plus(fieldName))
        }

        val facebookButton = ViewBindings.findChildViewById<ImageView>(root, R.id.facebook)
        if (facebookButton == null) {
            val fieldName = root.resources.getResourceName(R.id.facebook)
            throw NullPointerException("Missing required view with ID: ".plus(fieldName))
        }

        // This StaredButton is the view whose setStar the location binder calls when a favourite
        // Boolean arrives.
        val favouritesToggle = ViewBindings.findChildViewById<StaredButton>(root, R.id.favouritesToggle)
        if (favouritesToggle == null) {
            val fieldName = root.resources.getResourceName(R.id.favouritesToggle)
            throw NullPointerException("Missing required view with ID: ".plus(fieldName))
        }

        // Foursquare and hailo are looked up as GrayscaleImageView, while the other social icons
        // are plain ImageView, so the layout must declare matching classes.
        val foursquareButton = ViewBindings.findChildViewById<GrayscaleImageView>(root, R.id.foursquare)
        if (foursquareButton == null) {
            val fieldName = root.resources.getResourceName(R.id.foursquare)
            throw NullPointerException("Missing required view with ID: ".plus(fieldName))
        }

        val hailoButton = ViewBindings.findChildViewById<GrayscaleImageView>(root, R.id.hailo)
        if (hailoButton == null) {
            val fieldName = root.resources.getResourceName(R.id.hailo)
            throw NullPointerException("Missing required view with ID: ".plus(fieldName))
        }

        // The banner image view receives the location image when one is present.
        val imageView = ViewBindings.findChildViewById<BannerImageView>(root, R.id.imageView)
        if (imageView == null) {
            val fieldName = root.resources.getResourceName(R.id.imageView)
            throw NullPointerException("Missing required view with ID: ".plus(fieldName))
        }

        val imageViewContainer = ViewBindings.findChildViewById<MaterialCardView>(root, R.id.imageViewContainer)
        if (imageViewContainer == null) {
            val fieldName = root.resources.getResourceName(R.id.imageViewContainer)
            throw NullPointerException("Missing required view with ID: ".plus(fieldName))
        }

        val instagramButton = ViewBindings.findChildViewById<ImageView>(root, R.id.instagram)
        if (instagramButton == null) {
            val fieldName = root.resources.getResourceName(R.id.instagram)
            throw NullPointerException("Missing required view with ID: ".plus(fieldName))
        }

        // Required in the layout, but not kept in the binding
        val linksLayout = ViewBindings.findChildViewById<FlexboxLayout>(root, R.id.linksLayout)
        if (linksLayout == null) {
            val fieldName = root.resources.getResourceName(R.id.linksLayout)
            throw NullPointerException("Missing required view with ID: ".plus(fieldName))
        }

        // The share icon is requested as an AppCompatImageView.
        val shareButton = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.share)
        if (shareButton == null) {
            val fieldName = root.resources.getResourceName(R.id.share)
            throw NullPointerException("Missing required view with ID: ".plus(fieldName))
        }

        val telephoneLabel = ViewBindings.findChildViewById<DefaultFontTextView>(root, R.id.telephone)
        if (telephoneLabel == null) {
            val fieldName = root.resources.getResourceName(R.id.telephone)
            throw NullPointerException("Missing required view with ID: ".plus(fieldName))
        }

        val twitterButton = ViewBindings.findChildViewById<ImageView>(root, R.id.twitter)
        if (twitterButton == null) {
            val fieldName = root.resources.getResourceName(R.id.twitter)
            throw NullPointerException("Missing required view with ID: ".plus(fieldName))
        }

        val uberButton = ViewBindings.findChildViewById<ImageView>(root, R.id.uber)
        if (uberButton == null) {
            val fieldName = root.resources.getResourceName(R.id.uber)
            throw NullPointerException("Missing required view with ID: ".plus(fieldName))
        }

        // The cast needs the layout's top element to be a ScrollView. The arguments are
        // positional, so their order must match the binding's constructor, and linksLayout is
        // passed nowhere.
        return FragmentLocationsDetailsBinding(
            root as ScrollView,
            address,
            buttons,
            citymapperButton,
            description,
            descriptionShowMore,
            directionsButton,
            emailLabel,
            facebookButton,
            favouritesToggle,
            foursquareButton,
            hailoButton,
            imageView,
            imageViewContainer,
            instagramButton,
            shareButton,
            telephoneLabel,
            twitterButton,
            uberButton,
        )
    }
}
