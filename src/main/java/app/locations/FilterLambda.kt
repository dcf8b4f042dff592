package app.locations

/**
 * The tag groups loaded for the filters, with the filters the screen was opened with (kind
 * "loaded", built with the view model); or, built with a list and the view model, the view action
 * that makes that list the loaded tag groups.
 */
class FilterLambda private constructor(
    private val viewModel: LocationsViewModel,
    private val items: List<*>?,
    private val onView: Boolean,
) : (Any?) -> Unit {

    constructor(viewModel: LocationsViewModel, preselected: List<*>?) : this(viewModel, preselected, false)

    constructor(items: List<*>, viewModel: LocationsViewModel) : this(viewModel, items, true)

    override fun invoke(p1: Any?) {
        if (onView) {
            viewModel.locationsState.value = items
        } else {
            viewModel.locationsState.value = p1 as List<*>? ?: emptyList<Any>()
            if (!items.isNullOrEmpty()) {
                viewModel.selectedFilterFlow.value = items
            }
        }
    }
}
