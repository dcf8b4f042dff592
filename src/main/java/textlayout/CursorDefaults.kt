package textlayout

/** The text cursor's stroke. */
object CursorDefaults {
    /** In dp. */
    const val thickness = 2f
}
