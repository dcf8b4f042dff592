/*
 * Subclass of the holder that passes zero to its constructor.
 */
package app.security;

public final class DefaultSecureRandomHolder extends SecureRandomHolder {
    public DefaultSecureRandomHolder() {
        super(0);
    }
}
