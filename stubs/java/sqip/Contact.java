// Stand-in for Square's In-App Payments SDK (sqip), which no registry serves: only the members the
// app calls. No card is ever taken: card entry and buyer verification always report a cancellation.
package sqip;

/** The buyer's name, sent with a verification. */
public final class Contact {
    public final String givenName;
    public final String familyName;

    private Contact(String givenName, String familyName) {
        this.givenName = givenName;
        this.familyName = familyName;
    }

    public static final class Builder {
        private String familyName;

        public Builder familyName(String familyName) {
            this.familyName = familyName;
            return this;
        }

        public Contact build(String givenName) {
            return new Contact(givenName, familyName);
        }
    }
}
