package app.order

/** A location's order note (title, description, optional content), as the note step builds it. */
typealias NoteItem = OrderNote
