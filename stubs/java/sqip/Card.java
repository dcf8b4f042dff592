// Stand-in for Square's In-App Payments SDK (sqip), which no registry serves: only the members the
// app calls. No card is ever taken: card entry and buyer verification always report a cancellation.
package sqip;

/** The card entered in card entry. */
public final class Card {
    public enum Brand { OTHER_BRAND, VISA, MASTERCARD, AMERICAN_EXPRESS, DISCOVER, DISCOVER_DINERS, JCB, CHINA_UNION_PAY }

    private final String lastFourDigits;
    private final Brand brand;
    private final int expirationMonth;
    private final int expirationYear;

    public Card(String lastFourDigits, Brand brand, int expirationMonth, int expirationYear) {
        this.lastFourDigits = lastFourDigits;
        this.brand = brand;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public Brand getBrand() {
        return brand;
    }

    public int getExpirationMonth() {
        return expirationMonth;
    }

    public int getExpirationYear() {
        return expirationYear;
    }
}
