package startorder

/** The payload an order start was asked with (location and order keys). */
typealias StartMode = app.pat.StartPatPayload
