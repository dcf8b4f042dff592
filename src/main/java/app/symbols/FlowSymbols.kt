@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.symbols

/** The first commit's name for the flow internals' marker symbols (kotlinx.coroutines.flow.internal). */
object FlowSymbols {
    /** The marker of "no value yet" that the distinct-until-changed collector starts with. */
    @JvmField
    val NULL: Any = kotlinx.coroutines.flow.internal.NULL
}
