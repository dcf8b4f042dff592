package textinput

/** Maps offsets between the typed text and the text as shown (Compose UI text input). */
typealias TextOffsetMapping = androidx.compose.ui.text.input.OffsetMapping
