package app.payment.cards;

/**
 * Implemented by each payment provider's card obtainer in this package.
 */
public interface CardObtainer {
  io.reactivex.Maybe obtain();
}
