/*
 * Supplies the callbacks of the presenter's awards load. Id 0 is the flatMap step that builds the
 * request, and ids 1 and 2 are the subscribe success and error consumers. Both consumers write
 * straight into the presenter's shared awards list.
 */
package app.module.carousel

import api.ActionsApi
import app.checkout.ErrorHandler
import app.view.Optional
import com.dorvono.peppersdk.model.awards.Award
import mappers.ItemsMapper
import support.CoreUtils

// id 0 loads the awards, 1 stores the loaded list, anything else logs the error and clears the list
class AwardsLoadLambda(val presenter: AwardsModulePresenter, val id: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                val value = (p1 as Optional<*>).value
                val pepperSdk = presenter.pepperSdk
                // The query is the Optional's value and may be null. The response goes through
                // ItemsMapper(29) and three transformers before flatMap subscribes to it.
                val query = value as String?
                val response = (pepperSdk.apiFactory.create(ActionsApi::class.java) as ActionsApi).getAwards(query)
                return response.map(ItemsMapper(29))
                    .compose(CoreUtils.pool)
                    .compose(ErrorHandler.createCancelTransformer(pepperSdk.sessionHandler))
                    .compose(ErrorHandler.createSingle(null))
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Award>
                // Clearing before addAll replaces any earlier load instead of appending to it.
                presenter.awards.clear()
                presenter.awards.addAll(list)
                return Unit
            }
            else -> {
                (p1 as Throwable).printStackTrace()
                presenter.awards.clear()
                return Unit
            }
        }
    }
}
