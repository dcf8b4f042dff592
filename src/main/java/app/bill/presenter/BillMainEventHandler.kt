/*
 * Handles presenter callbacks chosen by a fixed integer kind. Each instance wraps one
 * BillPresenterImpl and casts its single untyped argument to the type that kind expects. Most
 * kinds act for a side effect and return Unit. Kinds 2 and 4 return an RxJava Single that nothing
 * here subscribes to. The error kinds all go to the presenter's handleError and differ only in the
 * message resource: kind 8 uses the order-loading message. A wrong argument type for the kind ends
 * in ClassCastException.
 */
package app.bill.presenter

import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity
import com.elnono.tenants.tenantname.features.bill.model.`BillUseCase$JourneyError` as JourneyError
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderV4
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import app.bill.info.BillInfo

class BillMainEventHandler(
	private val owner: BillPresenterImpl,
	private val kind: Int,
) : (Any?) -> Any? {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(t: Any?): Any? {
		val owner = owner
		when (kind) {
			0 -> {
				val error = t as JourneyError
				owner.handleError(error, R.string.error_abstract)
			}
			1 -> {
				val errorMessage = owner.resourceManager.getString(
							R.string.dialog_unknown_error_text,
						)
				val activity = t as BillMainActivity
				activity.showErrorDialog(
						message = errorMessage,
					)
			}
			2 -> {
				val isConfirmed = t as Boolean
				return if (isConfirmed) {
					val useCase = owner.billUseCase
					// Combines the latest location, order string and order update into a Triple.
					// combineLatest emits only after all three streams have produced a value, and
					// firstElement keeps just that first combination. If the source completes
					// empty, toSingle signals NoSuchElementException.
					Observable.combineLatest(
						useCase.locationStream,
						useCase.orderStream.map { order -> order.toString() },
						useCase.orderUpdates,
						{ location, order, update -> Triple(location, order, update) },
					).firstElement().toSingle()
				} else {
					// Declining returns an error Single instead of a value, so the downstream
					// chain takes its error path.
					Single.error<Any>(
						IllegalStateException("User should confirm their age"),
					)
				}
			}
			3 -> {
				val (checkId, table, passphrase) = t as Triple<String, String, String>
				// A blank passphrase, such as "  ", becomes null, so BillInfo carries no
				// passphrase instead of whitespace.
				val passphraseOrNull = if (passphrase.isBlank()) null else passphrase
				owner.dispatch(
						BillInfo(
							checkId,
							table,
							passphraseOrNull,
						),
					)
			}
			4 -> {
				val location = t as Location
				val view = owner.view
				return if (view != null) {
					val title = location.title
					val activity = view as BillMainActivity
					// The activity's confirmLocation receives the emitter and settles the Single
					// with the user's answer. subscribeOn the main thread makes that call run on
					// the UI thread.
					Single.create<Boolean> { emitter -> activity.confirmLocation(title, emitter) }
						.subscribeOn(AndroidSchedulers.mainThread())
				} else {
					// With no attached view, the location counts as not confirmed.
					Single.just(false)
				}
			}
			5 -> {
				owner.addingItems = t as Boolean
			}
			6 -> {
				val order = t as OrderV4
				owner.stateSubject.onNext(BillMainScreen.CHECKOUT)
			}
			7 -> {
				val error = t as Throwable
				owner.handleError(error, R.string.error_abstract)
			}
			8 -> {
				val error = t as Throwable
				owner.handleError(error, R.string.error_loading_order)
			}
			9 -> {
				val error = t as Throwable
				owner.handleError(error, R.string.error_abstract)
			}
			10 -> {
				val error = t as Throwable
				owner.handleError(error, R.string.error_abstract)
			}
			else -> {
				val error = t as Throwable
				owner.handleError(error, R.string.error_abstract)
			}
		}
		// Every kind except 2 and 4 ends here and returns Unit.
		return Unit
	}
}
