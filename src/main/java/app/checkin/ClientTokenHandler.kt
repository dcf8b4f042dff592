/*
 * Tops up a balance through Braintree: BRAINTREE2 builds a Braintree fragment from the client
 * token, collects device data, and passes that string as the nonce argument of BRAINTREE, which
 * calls topUp with the stored amount and progress dialog.
 */
package app.checkin

import androidx.appcompat.app.AppCompatActivity
import app.binding.ProgressDialog
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.DataCollector
import com.dorvono.peppersdk.model.cards.ClientToken
import io.reactivex.Single
import app.checkin.TopupManager as TopUpController

class ClientTokenHandler(
    private val topUpController: TopUpController,
    private val amount: Int,
    private val progressDialog: ProgressDialog
) {

    val BRAINTREE2 = { clientToken: ClientToken ->
        val fragment = BraintreeFragment.newInstance(topUpController.repository as AppCompatActivity, clientToken.clientToken)
        Single.create<String> { emitter -> DataCollector.collectDeviceData(fragment) { emitter.onSuccess(it) } }.flatMapCompletable { nonce: String -> BRAINTREE(nonce) }
    }

    val BRAINTREE = { nonce: String -> topUpController.topUp(amount, progressDialog, nonce) }
}
