package graphics

/** The brush a line or shape is painted with (Compose UI graphics). */
typealias PaintBrush = androidx.compose.ui.graphics.Brush
