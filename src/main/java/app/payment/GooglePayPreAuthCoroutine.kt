/*
 * Runs a Judo Google Pay pre-authorisation and maps the response body onto an RxJava single. A
 * successful call is split by its result string: "Success" emits the receipt, "Declined" and
 * "Error" are reported to Crashlytics and emitted as generic errors, and any other value becomes
 * an error without a report. A failed call emits its own throwable, or a built one carrying the
 * status code and error.
 */
package app.payment

import com.judopay.judokit.android.api.JudoApiService
import com.judopay.judokit.android.api.model.request.PreAuthGooglePayRequest
import com.judopay.judokit.android.api.model.response.JudoApiCallResult
import com.judopay.judokit.android.api.model.response.Receipt
import io.reactivex.SingleEmitter
import com.google.firebase.crashlytics.FirebaseCrashlytics as ErrorReporter
import retrofit2.awaitResponse
import utils.ViewUtils

/**
 * Pre-authorises a Google Pay payment through Judo and passes the outcome to [emitter].
 */
suspend fun preAuthGooglePay(judoApiService: JudoApiService, request: PreAuthGooglePayRequest, emitter: SingleEmitter<Receipt>) {

    // awaitResponse suspends until the HTTP call completes, and the body is then branched on its
    // result type.
    when (val apiResult = judoApiService.preAuthGooglePayPayment(request).awaitResponse().body()) {
        is JudoApiCallResult.Success -> when (val result = apiResult.data!!.result) {
            "Success" -> emitter.onSuccess(apiResult.data!!)
            "Declined" -> {
                ErrorReporter.getInstance().recordException(
                    RuntimeException(
                        "Google Pay Judo Payment Declined\n" + apiResult.data?.message
                    )
                )
                // The emitted message is generic, and the Judo message reaches only the crash
                // report.
                emitter.onError(RuntimeException("Error: Payment Declined"))
            }
            "Error" -> {
                ErrorReporter.getInstance().recordException(
                    RuntimeException(
                        "Google Pay Judo Error\n" + apiResult.data?.message
                    )
                )
                emitter.onError(RuntimeException("Unknown Error"))
            }
            else -> emitter.onError(RuntimeException("Unknown Error"))
        }
        is JudoApiCallResult.Failure -> {
            // The fallback exception keeps the status code and error text, so the report still
            // carries them.
            val throwable = apiResult.throwable ?: RuntimeException("JudoError(code=${apiResult.statusCode};  error=${apiResult.error}")
            ErrorReporter.getInstance().recordException(
                    throwable
            )
            emitter.onError(throwable)
        }
    }
}
