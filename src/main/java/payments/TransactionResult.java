package payments;

/**
 * A payment taken by the card processor: its transaction id, and the saved card's token when the
 * processor returned one (null otherwise).
 */
public final class TransactionResult {
    public final String transactionId;
    public final String cardToken;

    public TransactionResult(String transactionId, String cardToken) {
        this.transactionId = transactionId;
        this.cardToken = cardToken;
    }
}
