/*
 * Holds a provider and a secure random, both null; the constructor ignores its argument.
 */
package app.security;

import java.security.Provider;
import java.security.SecureRandom;

public class SecureRandomHolder {
    public Provider provider = null;
    public final SecureRandom secureRandom = null;

    public SecureRandomHolder(int i) {}
}
