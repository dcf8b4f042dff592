package app.callbacks2

/** The search field's text (DispatchingLambda kind 0 with the screen and its binding). */
class SearchTextWatcher(private val host: Any?, private val kind: Int, private val binding: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = DispatchingLambda(host, kind, binding).invoke(p1)
}
