package geometry

/** A rectangle in pixels: left, top, right, bottom (Compose UI geometry). */
typealias Bounds = androidx.compose.ui.geometry.Rect
