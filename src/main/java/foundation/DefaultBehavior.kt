package foundation

import compose.selection.SelectionColors
import compose.selection.SelectionDefaults

/** The default text selection colours, which the text selection colour local starts from. */
object DefaultBehavior {

    @JvmStatic
    val instance: SelectionColors
        get() = SelectionDefaults.defaultColors
}
