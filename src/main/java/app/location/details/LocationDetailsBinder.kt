/*
 * Writes values from the location details view model into the fragment's views. A Location fills
 * the title, image, description, action buttons, social links and contact rows, while a Boolean
 * only sets the favourite star. The classId given at construction selects the payload type, and
 * the cast fails on the other type. For a Location, one PepperButton is built per entry in list
 * order and each click listener is wrapped with an ActionDispatcher.
 */
package app.location.details

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import app.ui.ActionDispatcher
import app.view.WrappedClickListener
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import com.dorvono.peppersdk.model.locations.Location
import app.debug.DebugActionClickListener
import app.factories.TabActionClickListener
import images.load
import model.ItemType
import views.setVisible

// classId 0 binds a loaded location, any other id updates the favourite star
class LocationDetailsBinder(
	private val fragment: LocationDetailsFragment,
	private val classId: Int
) : (Any?) -> Unit {

	override fun invoke(p1: Any?) {
		when (classId) {
			0 -> invoke(p1 as Location)
			else -> fragment.requireBinding().favouritesToggle.setStar(p1 as Boolean)
		}
	}

	private fun invoke(it: Location) {
		fragment.screenTitle = it.title
		fragment.updateScreenTitle()
		// A null or blank image leaves the image view as it was.
		if(!it.image.isNullOrBlank())
		{
			fragment.requireBinding().imageView.load(it.image)
		}
		fragment.requireBinding().description.text = it.description
		fragment.requireBinding().run {
			description.addOnLayoutChangeListener(EmitterHolder(fragment, it))
		}
		// isOpen is read once, so every listener built below uses the open state from bind time.
		val isOpen = fragment.viewModel.isOpen
		val buttonsLayout = fragment.requireBinding().buttons
		for (button in it.buttons) {
			val btn = PepperButton(fragment.requireContext(), null)
			btn.run {
				layoutParams = LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT
				).apply {
					bottomMargin = fragment.resources.getDimensionPixelSize(R.dimen.default_margin_small)
				}
				text = button.title
				isAllCaps = false
			}
			// The check-in button is kept on the fragment with its title stored in
			// savedLocationId, and its label then comes from the view model's check-in state.
			if(button.type == ItemType.CHECKIN)
			{
				fragment.ctaButton = btn
				fragment.savedLocationId = button.title
				fragment.updateCtaLabel(fragment.viewModel.getCheckIn())
			}else if(button.type == ItemType.TABS)
			{
				fragment.secondaryButton = btn
				fragment.defaultCtaText = button.title
				fragment.secondaryButton?.run {
					val order = fragment.viewModel.getOrder()
					if (order != null && TextUtils.equals(order.locationId, it.id)) {
						setText(R.string.cta_tab_active)
					} else {
						text = fragment.defaultCtaText
					}
				}
			}
			// Only position 1 gets the primary style; every other position, including 0, is
			// secondary.
			if(button.position == 1)
			{
				fragment.buttonStyler.applyPrimaryStyle(btn)
			}else{
				fragment.buttonStyler.applySecondaryStyle(btn)
			}
			buttonsLayout.addView(btn)
			// Types not matched here get their listener from the factory using button.action,
			// which may be null.
			val listener: View.OnClickListener? = when(button.type)
			{
				ItemType.OPENING -> {
					if(!it.openingTimes.isNullOrBlank())
					{
						DebugActionClickListener(
							fragment.ctaListenerFactory,
							fragment.getString(R.string.opening_times_screen_title),
							it.openingTimes,
							3)
					}else{
						ClickListener(fragment, 15)
					}
				}
				ItemType.TABS -> {
					// While the location is closed, tabs, menu and check-in all fall back to
					// ClickListener 16.
					if (isOpen) {
						TabActionClickListener(fragment.ctaListenerFactory, it, 1)
					}else{
						ClickListener(fragment, 16)
					}
				}
				ItemType.MENU -> {
					if (isOpen) {
						TabActionClickListener(fragment.ctaListenerFactory, it, 2)
					}else{
						ClickListener(fragment, 16)
					}
				}
				ItemType.CHECKIN -> {
					if (isOpen) {
						TabActionClickListener(fragment.ctaListenerFactory, it, 0)
					}else{
						ClickListener(fragment, 16)
					}
				}
				else -> {
					fragment.ctaListenerFactory.createActionListener(button.action)
				}
			}
			// A null listener leaves the button with no click handler.
			btn.setOnClickListener(listener?.let { clickListener ->
				WrappedClickListener(clickListener, ActionDispatcher(it, 18, button))
			})
		}
		it.links?.let { links ->
			fragment.requireBinding().run {
				twitter.setVisible(links.twitter)
				citymapper.setVisible(links.citymapper)
				facebook.setVisible(links.facebook)
				hailo.setVisible(links.hailo)
				instagram.setVisible(links.instagram)
				uber.setVisible(links.uber)
				foursquare.setVisible(links.foursquare)
			}
		}
		fragment.requireBinding().run {
			// An empty address, telephone or email hides its row; otherwise only the text is set.
			if(it.address.address.isNullOrBlank()){
				address.setVisible(false)
			}else{
				address.text = it.address.address
			}
		}
		fragment.requireBinding().run {
			if(it.telephone.isNullOrBlank()){
				telephone.setVisible(false)
			}else{
				telephone.text = it.telephone
			}
		}
		fragment.requireBinding().run {
			if(it.email.isNullOrBlank()){
				email.setVisible(false)
			}else{
				email.text = it.email
			}
		}
	}
}
