package repository

import app.pepper.support.PepperRepository
import com.dorvono.peppersdk.model.users.UserLoginResponse

/**
 * A step that hands a request's result to the repository, picked by [kind]: 23 stores the session
 * (user and token) that a login returned.
 */
class RepositoryAction(
    @JvmField val repository: PepperRepository,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (kind) {
            23 -> {
                val response = result as UserLoginResponse
                repository.saveSession(response.user, response.token)
            }
            else -> throw IllegalStateException("Unknown repository action $kind")
        }
    }
}
