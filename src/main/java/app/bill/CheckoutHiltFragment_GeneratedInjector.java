package app.bill;

/**
 * The Hilt component's entry point that injects {@link app.bill.CheckoutHiltFragment}; the
 * fragment's Hilt base (PresenterHiltFragment) casts its generated component to this type before
 * filling its fields.
 */
public interface CheckoutHiltFragment_GeneratedInjector {
}
