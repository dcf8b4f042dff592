package mappers

import io.reactivex.Maybe

/**
 * Pairs a value that came later with the one captured here. Kind 27: a Square verification token
 * with the card details it verified, as a Maybe of (details, token).
 */
class CapturingMapper(private val kind: Int, private val captured: Any?) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? = when (kind) {
    else -> Maybe.just(Pair(captured, value))
  }
}
