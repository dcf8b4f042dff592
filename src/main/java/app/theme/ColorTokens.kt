package app.theme

import androidx.compose.ui.graphics.Color

/** Shared colours of the app's Compose screens. */
object ColorTokens {
    /** A light dark scrim laid over a surface colour (12% black). */
    val overlay: Color = Color(0x1F000000)
}
