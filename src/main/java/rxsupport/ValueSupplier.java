package rxsupport;

/** Supplies a fresh value on each call (ChainedHandler: a random nonce). */
public interface ValueSupplier {
    Object run();
}
