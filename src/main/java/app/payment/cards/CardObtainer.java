package app.payment.cards;

/**
 * Implemented by each payment provider's card obtainer in this package.
 */
public interface CardObtainer {
  io.reactivex.Maybe obtain();

  /** obtain under the name the payment method use case calls it by. */
  default io.reactivex.Maybe obtainCards() {
    return obtain();
  }
}
