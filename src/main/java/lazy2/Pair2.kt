package lazy2

/** The first commit's name for Kotlin's Pair in the checkout's Kotlin files. */
typealias Pair2<A, B> = Pair<A, B>
