package fallbacks

import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Resumes a failed Single with a fallback. Kind 3 (the time-slot load of MultiActionLambda) answers
 * every error with the fallback it was given, so a failed load reads as no time slots.
 */
class ResumeWithSingle(private val kind: Int, private val fallback: SingleSource<*>) :
    Function<Throwable, SingleSource<*>> {
    override fun apply(error: Throwable): SingleSource<*> = fallback
}
