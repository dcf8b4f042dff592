package units

/** Left-to-right or right-to-left layout (Compose UI unit). */
typealias Direction = androidx.compose.ui.unit.LayoutDirection
