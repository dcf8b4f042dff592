/*
 * Feeds the presenter's subjects by mode. Modes 0 and 1 signal loading on and off, and any other
 * mode emits the argument as the category list.
 */
package preorder

class PreorderMenuEmitter(
    val presenter: PreOrderMenuCategoriesPresenter,
    val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> presenter.loadingSubject.onNext(true)
            1 -> presenter.loadingSubject.onNext(false)
            else -> presenter.categoriesSubject.onNext(p1 as List<Nothing>)
        }
    }
}
