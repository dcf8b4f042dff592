package rxhelpers

import app.binding.ProgressDialog
import app.checkout.ErrorHandler
import io.reactivex.CompletableTransformer
import io.reactivex.SingleTransformer

/** The request transformers under the names MultiActionLambda composes its requests with. */
object RxTransformers {
    /** The shared error handling without a retry action (ErrorHandler.createRetryTransformer). */
    @JvmStatic
    fun errorHandling(errorHandler: ErrorHandler): SingleTransformer<Any?, Any?> =
        ErrorHandler.createRetryTransformer(errorHandler) as SingleTransformer<Any?, Any?>

    /** Shows the dialog while a Single runs; none without a dialog (ErrorHandler.createSingle). */
    @JvmStatic
    fun withProgress(progress: ProgressDialog?): SingleTransformer<Any?, Any?> =
        ErrorHandler.createSingle(progress) as SingleTransformer<Any?, Any?>

    /** Shows the dialog while a Completable runs (ErrorHandler.withProgress). */
    @JvmStatic
    fun completableWithProgress(progress: ProgressDialog?): CompletableTransformer =
        ErrorHandler.withProgress(progress)
}
