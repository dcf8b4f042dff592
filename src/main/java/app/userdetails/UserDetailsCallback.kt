/*
 * One-argument callback that acts on user details results for a UserDetailsViewModel, choosing
 * what to do by an integer kind. Errors are wrapped in UserDetailsErrorLambda actions and posted
 * to the view model, with a separate index for each error kind. Users are stored through
 * sdkHelper, and request kinds start SDK calls. When the callback is built from a fragment, every
 * call goes to a UserDetailsScreenCallback instead, so the view model branches are never reached.
 */
package app.userdetails

import com.elnono.tenants.itsu.R
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest
import com.dorvono.peppersdk.model.users.User
import app.checkin.LoadingManager

// ---------- Helpers / Actions ----------

class UserDetailsCallback(
    val owner: UserDetailsViewModel,
    val kind: Int
) : Function1<Any?, Any> {
    private var screenCallback: UserDetailsScreenCallback? = null

    /** The callback of the details screen's own kinds, which act on the screen (UserDetailsScreenCallback). */
    constructor(fragment: UserDetailsFragment, kind: Int) : this(fragment.presenter as UserDetailsViewModel, kind) {
        screenCallback = UserDetailsScreenCallback(fragment, kind)
    }

    override fun invoke(p1: Any?): Any {
        screenCallback?.let { return it.invoke(p1) }
        // Any unlisted kind, such as 6 or -1, is treated as an error and posted with index 2.
        return when (kind) {
            0 -> {
                val e = p1 as Throwable
                owner.postAction(UserDetailsErrorLambda(e, owner, 0))
                Unit
            }

            1 -> {
                val user = p1 as User
                owner.sdkHelper.setCurrentUser(user)
                Unit
            }

            2 -> {
                val e = p1 as Throwable
                owner.postAction(UserDetailsErrorLambda(e, owner, 1))
                Unit
            }

            3 -> {
                val request = p1 as UpdateUserDetailsRequest
                // Kind 3 shows a progress dialog first and passes it to updateUserDetails, whose
                // result is returned.
                val pd = LoadingManager.showProgressDialog(
                    owner.loadingManager,
                    R.string.progress_fetching_user_details
                )
                owner.sdkHelper.updateUserDetails(request, pd)
            }

            4 -> {
                owner.sdkHelper.fetchUser(null)
            }

            5 -> {
                val user = p1 as User
                owner.sdkHelper.setCurrentUser(user)
                owner.postAction(UserDetailsLambdas.userSaved)
                Unit
            }

            else -> {
                val e = p1 as Throwable
                owner.postAction(UserDetailsErrorLambda(e, owner, 2))
                Unit
            }
        }
    }
}
