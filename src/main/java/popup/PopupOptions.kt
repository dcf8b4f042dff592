package popup

/** How a popup behaves: focusable, dismissed on back or outside click (Compose UI window). */
typealias PopupOptions = androidx.compose.ui.window.PopupProperties
