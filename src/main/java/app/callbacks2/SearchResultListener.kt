package app.callbacks2

/** The presenter's result steps (SearchResultCallback of the same kind). */
class SearchResultListener(private val host: PreOrderMenuSearchPresenter, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = SearchResultCallback(host, kind).invoke(p1)
}
