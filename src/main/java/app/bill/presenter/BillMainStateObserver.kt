/*
 * Applies presenter values to the bill activity's views, choosing a handler by a fixed integer
 * kind and casting the untyped value to match. Kind 0 switches fragments, toolbar icon and
 * pull-to-refresh for each screen. Kinds 1 to 4 fill the header texts, the invite details and the
 * expandable info area. Kind 5 shows or hides one shared loading dialog. Any other kind reloads
 * data before opening a journey screen. Kind 3 reports through the activity's itemsSubject whether
 * there is invite information to show.
 */
package app.bill.presenter

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.Gravity
import androidx.core.graphics.drawable.DrawableCompat
import androidx.transition.Fade
import androidx.transition.Slide
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity
import app.model.NamedValue
import app.format.LabelArgs
import fenrotec.FenroTecByItemFragment
import app.bill.checkout.CheckoutFragment
import billview.ViewBillFragment
import app.bill.usecase.BillJourneyTarget
import androidx.core.view.children
import androidx.core.view.isVisible

class BillMainStateObserver(
	private val activity: BillMainActivity,
	private val kind: Int,
) : (Any?) -> Any {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(t: Any?): Any {
		when (kind) {
			0 -> {
				val screen = t as BillMainScreen
				val binding = activity.binding
				// Pull-to-refresh is enabled only on MAIN and SPLIT_BY_ITEM, and is disabled on
				// CHECKOUT and UNDEFINED.
				val isTransition = screen == BillMainScreen.MAIN || screen == BillMainScreen.SPLIT_BY_ITEM
				binding.swipeRefresh.isEnabled = isTransition
				val iconId = if (screen == BillMainScreen.MAIN) {
					R.drawable.ic_close
				} else {
					R.drawable.ic_arrow_back_white
				}
				val iconDrawable = activity.resourceManager.getDrawable(iconId)
				// mutate gives this drawable its own state, so the tint does not spread to other
				// users of the same resource. A null drawable leaves the toolbar with no
				// navigation icon.
				val iconWithTint = iconDrawable?.mutate()?.also {
					DrawableCompat.setTint(
						it,
						activity.dependencies.theme.accentColor,
					)
				}
				binding.toolbar.setNavigationIcon(iconWithTint)
				when (screen) {
					BillMainScreen.MAIN -> {
						// If the bill fragment is already present, popping everything returns to
						// it. Otherwise the stack is reset with a new instance that slides in from
						// the bottom.
						if (activity.supportFragmentManager.findFragmentByTag(
								"ViewBillFragment",
							) == null
						) {
							activity.navigator.navigationManager.resetTo(
								ViewBillFragment().apply {
									enterTransition = Slide(Gravity.BOTTOM)
									exitTransition = Fade()
								},
							)
						} else {
							activity.navigator.popAll()
						}
					}
					BillMainScreen.CHECKOUT -> activity.navigator.navigationManager.push(
						CheckoutFragment().apply {
							enterTransition = Slide(Gravity.BOTTOM)
							exitTransition = Slide(Gravity.BOTTOM)
						},
						true,
					)
					BillMainScreen.SPLIT_BY_ITEM -> activity.navigator.navigationManager.push(
						FenroTecByItemFragment().apply {
							enterTransition = Slide(Gravity.BOTTOM)
							exitTransition = Slide(Gravity.BOTTOM)
						},
						true,
					)
					// UNDEFINED closes the activity, while any other screen value only changes the
					// icon and the refresh state.
					BillMainScreen.UNDEFINED -> activity.finish()
					else -> {}
				}
			}
			1 -> {
				val lensTitle = t as String
				val binding = activity.binding
				val isBlank = lensTitle.isBlank()
				binding.locationNameTv.apply {
					// A blank name such as " " clears the text and hides the view.
					if (isBlank) {
						text = null
						this.isVisible = false
					} else {
						text = lensTitle
						this.isVisible = true
					}
				}
			}
			2 -> {
				val (tableId, checkId) = t as Pair<String, String>
				val binding = activity.binding
				val isTableIdBlank = tableId.isBlank()
				val isCheckIdBlank = checkId.isBlank()
				// For example, table "12" with check "" picks the table-only label, and both
				// non-blank pick the combined label. Both blank give null, which hides the view
				// below.
				val tableNumberLabel = when {
					isTableIdBlank && isCheckIdBlank -> null
					!isTableIdBlank && isCheckIdBlank -> activity.getString(
						R.string.view_bill_table_number_label,
						LabelArgs.tableNumber(tableId),
					)
					!isCheckIdBlank && isTableIdBlank -> activity.getString(
						R.string.view_bill_check_number_label,
						LabelArgs.checkNumber(checkId),
					)
					else -> activity.getString(
						R.string.view_bill_table_and_check_number_label,
						LabelArgs.checkNumber(checkId),
						LabelArgs.tableNumber(tableId),
					)
				}
				binding.tableNumberTv.apply {
					text = tableNumberLabel
					this.isVisible = !text.isBlank()
				}
			}
			3 -> {
				val (userEvents, invitePin, passphrase) = t as Triple<List<Nothing>, String, String>
				// The info is shown when there are two or more users or a non-blank pin or
				// passphrase. For example, one user with a blank pin and passphrase emits false
				// and changes nothing else.
				val showInviteInfo = userEvents.size > 1 || !invitePin.isBlank() || !passphrase.isBlank()
				if (!showInviteInfo) {
					activity.itemsSubject.onNext(false)
					return Unit
				}
				if (!passphrase.isBlank()) {
					activity.binding.passphraseTv.apply {
						text = SpannableStringBuilder(
							activity.getString(
								R.string.view_bill_passphrase_label,
								NamedValue("passphrase", passphrase.toString()),
							),
						).apply {
							// Highlight the passphrase inside the label
							val startIndex = indexOf(passphrase)
							// indexOf finds the first match only, and if the formatted label does
							// not contain the passphrase as-is, the text stays unstyled. For
							// example, a start of 10 with a length of 6 styles characters 10 to
							// 15.
							if (startIndex != -1) {
								setSpan(
									ForegroundColorSpan(activity.dependencies.theme.accentColor),
									startIndex,
									passphrase.length + startIndex,
									Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
								)
								setSpan(
									StyleSpan(Typeface.BOLD),
									startIndex,
									passphrase.length + startIndex,
									Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
								)
							}
						}
					}
					activity.binding.passphraseTv.isVisible = true
				} else {
					activity.binding.passphraseTv.apply {
						text = null
						this.isVisible = false
					}
				}
				if (!invitePin.isBlank()) {
					activity.binding.invitePinTv.apply {
						text = SpannableStringBuilder(
							activity.getString(
								R.string.view_bill_invite_pin_label,
								NamedValue("pin", invitePin.toString()),
							),
						).apply {
							// The pin gets the same accent colour and bold styling on its first
							// match in the label.
							val startIndex = indexOf(invitePin)
							if (startIndex != -1) {
								setSpan(
									ForegroundColorSpan(activity.dependencies.theme.accentColor),
									startIndex,
									invitePin.length + startIndex,
									Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
								)
								setSpan(
									StyleSpan(Typeface.BOLD),
									startIndex,
									invitePin.length + startIndex,
									Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
								)
							}
						}
					}
					activity.binding.invitePinTv.isVisible = true
				} else {
					activity.binding.invitePinTv.apply {
						text = null
						this.isVisible = false
					}
				}
				activity.userListAdapter.submitList(userEvents)
				// The user list appears only with two or more users, the same threshold used
				// above.
				activity.binding.usersRv.isVisible = userEvents.size > 1
				// true is emitted only while the activity's showedAdditionalInfo flag is false.
				if (!activity.showedAdditionalInfo) {
					activity.itemsSubject.onNext(true)
				}
			}
			4 -> {
				val showItems = t as Boolean
				val binding = activity.binding
				val area = binding.additionalInfoContainer
				// Only show the container when at least one of its children is visible
				val shouldBeVisible = showItems && area.children.any { it.isVisible }
				// The animation runs only when the visibility actually changes, so repeated
				// identical values do nothing.
				if (shouldBeVisible != area.isVisible) {
					val transition = AutoTransition()
					// The area's children and the two header texts are excluded, so only the
					// container and overlay animate. beginDelayedTransition must come before the
					// visibility changes it animates.
					transition.excludeChildren(
						area,
						true,
					)
					transition.excludeTarget(
						binding.locationNameTv,
						true,
					)
					transition.excludeTarget(
						binding.tableNumberTv,
						true,
					)
					TransitionManager.beginDelayedTransition(
						binding.root,
						transition,
					)
					binding.contentOverlay.isVisible = shouldBeVisible
					area.isVisible = shouldBeVisible
				}
			}
			5 -> {
				val show = t as Boolean
				// Locking on the activity keeps show and hide from interleaving, so dialogRef
				// holds at most one dialog.
				synchronized(activity) {
					if (show) {
						// An existing dialog is reused, and a new one is created only when the
						// reference is empty.
						val dialog = activity.dialogRef.get()
							?: activity.uiLoadingManager.createLoadingDialog(R.string.progress_abstract)
						if (!dialog.isShowing) {
							dialog.show()
						}
						activity.dialogRef.set(dialog)
					} else {
						// getAndSet clears the reference before dismissing, so a second hide finds
						// null and does nothing.
						activity.dialogRef.getAndSet(
							null,
						)?.dismiss()
					}
					// Hiding the loader also stops any pull-to-refresh spinner still running.
					if (!show && activity.binding.swipeRefresh.isRefreshing) {
						activity.binding.swipeRefresh.isRefreshing = false
					}
				}
			}
			else -> (t as Class<*>?)?.also { journey ->
				val presenterBinder = activity.presenter as BillPresenterImpl
				val billUseCase = presenterBinder.billUseCase
				// BillJourneyTarget triggers a refresh and any other class loads the order. A null
				// value skips all of this.
				val lens = if (journey == BillJourneyTarget::class.java) {
					billUseCase.refresh(false)
				} else {
					billUseCase.loadOrder(false)
				}
				// Kind 8 reports failures with the order-loading error message.
				val onError = BillMainEventHandler(
					presenterBinder,
					8,
				)
				// The subscription joins the presenter's disposables, so it is released with them.
				// On success, the journey screen opens.
				presenterBinder.disposables.add(
					lens.subscribe(
						{ presenterBinder.openScreen(journey) },
						{ onError(it) },
					),
				)
			}
		}
		return Unit
	}
}
