package lazy

/** What LazySupplier asks for its value: kind 0 supplies compute()'s result. */
interface PreOrderView {
    fun compute(): Any?
}
