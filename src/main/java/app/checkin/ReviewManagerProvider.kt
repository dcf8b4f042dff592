/*
 * Supplies one of two values by caseIndex: index 0 gives a Play review manager, or null after a
 * creation failure is reported to Crashlytics. Any other index gives the app_review_manager
 * preferences.
 */
package app.checkin

import android.content.Context

class ReviewManagerProvider(
    private val owner: ConfigContext,
    private val caseIndex: Int
) : () -> Any? {
    override fun invoke() : Any? {
        return when (caseIndex) {
            // The review manager is built from the application context, and from the owner's
            // context when that is null.
            0 -> { try { com.google.android.play.core.review.ReviewManagerFactory.create(owner.context.applicationContext ?: owner.context) } catch (e: Exception) { com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e); null } }
            else -> { owner.context.getSharedPreferences("app_review_manager", Context.MODE_PRIVATE) }
        }
    }
}
