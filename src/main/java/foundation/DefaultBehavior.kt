package foundation

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.graphics.Color

/** The default text selection colours, which the text selection colour local starts from. */
object DefaultBehavior {

    /** Compose's own defaults: a blue handle over the same blue at 40% as the background. */
    @JvmStatic
    val instance: TextSelectionColors = TextSelectionColors(Color(0xFF4286F4), Color(0x664286F4))
}
