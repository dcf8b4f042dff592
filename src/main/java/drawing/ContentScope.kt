package drawing

/** The draw scope of a drawWithContent block (Compose UI). */
typealias ContentScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
