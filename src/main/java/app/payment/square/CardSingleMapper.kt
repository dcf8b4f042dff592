package app.payment.square

import com.dorvono.peppersdk.model.cards.Card
import io.reactivex.Single

/** Maps a [Card] to a Single created by [handler] for the given [amount]. */
class CardSingleMapper(
  val handler: SquareThreeDsAuthenticator,
  val amount: Double
) : (Card) -> Single<Any?> {
  /**
   * Each subscription starts a new challenge, and the handler must signal the emitter or the
   * Single never completes.
   */
  override fun invoke(card: Card): Single<Any?> = Single.create<Any?> { emitter ->
    handler.start3dsChallenge(card, amount, emitter)
  }
}
