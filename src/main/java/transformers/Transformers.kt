package transformers

import app.binding.ProgressDialog
import app.checkout.ErrorHandler
import io.reactivex.SingleTransformer
import support.CoreUtils

/** The transformers requests are composed with. */
object Transformers {
    /** The standard one: subscribe on io, observe on the main thread (CoreUtils.pool). */
    @JvmField
    val standard = CoreUtils.pool

    /** standard under the name the time-slot load composes it by. */
    @JvmField
    val schedulerTransformer = CoreUtils.pool

    /** The shared error handling, without a retry action (ErrorHandler.createRetryTransformer). */
    @JvmStatic
    fun handleErrors(errorHandler: ErrorHandler): SingleTransformer<Any?, Any?> =
        ErrorHandler.createRetryTransformer(errorHandler) as SingleTransformer<Any?, Any?>

    /** handleErrors under the name the order-totals request composes it by. */
    @JvmStatic
    fun withErrorHandling(errorHandler: ErrorHandler): SingleTransformer<Any?, Any?> = handleErrors(errorHandler)

    /** Shows the dialog while the request runs; none without a dialog (ErrorHandler.createSingle). */
    @JvmStatic
    fun withProgress(progressDialog: ProgressDialog?): SingleTransformer<Any?, Any?> =
        ErrorHandler.createSingle(progressDialog) as SingleTransformer<Any?, Any?>
}
