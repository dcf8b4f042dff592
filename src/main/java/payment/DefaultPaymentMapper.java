package payment;

/**
 * The payment mapper of a tenant whose payment provider has no mapper of its own. Kind 0 is the
 * binding that stands in each provider's own slot; kind 1 is the fallback for a provider the
 * switch does not name.
 */
public final class DefaultPaymentMapper {

    public final int kind;

    public DefaultPaymentMapper(int kind) {
        this.kind = kind;
    }
}
