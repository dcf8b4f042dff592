package locations

import app.view.Optional

/** Wraps a fetched location (or other lookup result), so that a missing one can travel through a stream. */
fun wrapLocation(value: Any?): Optional<Any?> = Optional(value)
