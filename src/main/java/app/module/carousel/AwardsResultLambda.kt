package app.module.carousel

import com.dorvono.peppersdk.model.awards.Award

// id 0 stores the loaded list, anything else is an error and clears the list
class AwardsResultLambda(val presenter: AwardsModulePresenter, val id: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Award>
                // Clearing first keeps only the latest result instead of accumulating.
                presenter.awards.clear()
                presenter.awards.addAll(list)
                return Unit
            }
            else -> {
                // The cast only asserts the error type; the error is not logged here.
                p1 as Throwable
                presenter.awards.clear()
                return Unit
            }
        }
    }
}
