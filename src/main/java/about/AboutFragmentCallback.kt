package about

class AboutFragmentCallback(
    val fragment: AboutFragment,
    val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            // Renders the loaded markdown text
            0 -> {
                // Kind 0 expects a String payload; any other type throws ClassCastException.
                val markdown = p1 as String
                fragment.markdownManager.render(markdown)
            }

            // Shows the loading state on subscribe
            else -> {
                fragment.setLoading(true)
                Unit
            }
        }
    }
}
