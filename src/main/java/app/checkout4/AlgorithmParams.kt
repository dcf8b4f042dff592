/*
 * Turns a payment result it.i into a GooglePayPaymentRequest and starts the payment. The owner is
 * the handler, sessionId is the transaction id and argument is the amount. The request goes to the
 * repository's pay call, which returns a single wrapped with a ResultMapper.
 */
package app.checkout4

import adapters.FunctionAdapter
import googlepay.GooglePayHandler
import mapping.ResultMapper
import org.json.JSONObject
import payment.GooglePayPaymentRequest

internal class AlgorithmParams(
    private val owner: Any,
    private val sessionId: Any,
    private val argument: Long,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * The same branch runs for every kind, and any mismatched argument type fails with a
     * ClassCastException.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            else -> {
                val it = input as f7.k_2
                val manager = owner as GooglePayHandler
                val transactionId = sessionId as String
                val transactionAmount = argument

                val helper = manager.paymentRepository.value

                // org.json throws a JSONException when any of paymentMethodData, tokenizationData,
                // token, info, cardNetwork or cardDetails is missing, so no request is built.
                val jsonObject = JSONObject(it.i)
                val paymentMethodData = jsonObject.getJSONObject("paymentMethodData")
                val tokenizationData = paymentMethodData.getJSONObject("tokenizationData")
                val paymentToken = tokenizationData.getString("token")
                val info = paymentMethodData.getJSONObject("info")
                val cardNetwork = info.getString("cardNetwork")
                val cardDetails = info.getString("cardDetails")
                val paymentParams = GooglePayPaymentRequest(transactionId, transactionAmount, paymentToken, cardNetwork, cardDetails, it)
                // The same paymentParams object is given to both pay and ResultMapper, so the
                // mapped result can refer to the request that was sent.
                return io.reactivex.internal.operators.single.m_2(
                    helper.pay(paymentParams),
                    FunctionAdapter(ResultMapper(24, paymentParams), 16),
                    1
                )
            }
        }
    }
}
