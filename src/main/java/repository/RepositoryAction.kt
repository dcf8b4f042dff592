package repository

import app.pepper.support.PepperRepository
import com.dorvono.peppersdk.model.stamps.ApplyStampCardEffectResponse
import com.dorvono.peppersdk.model.users.UserLoginResponse
import events.AwardUpdateEvent

/**
 * A step that hands a request's result to the repository, picked by [kind]: 23 stores the session
 * (user and token) that a login returned; 9 and 18 (after a stamp card's reward and redeem
 * effects) announce the award as it now stands to the award cards.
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
            9, 18 -> {
                val award = (result as ApplyStampCardEffectResponse).award
                if (award != null) {
                    repository.eventBus.post(AwardUpdateEvent(award))
                }
            }
            else -> throw IllegalStateException("Unknown repository action $kind")
        }
    }
}
