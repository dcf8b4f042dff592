package com.dorvono.peppersdk.utils;

import rxsupport.ValueSupplier;

/**
 * A request's nonce header: the value is taken once from its supplier, so every attempt of the
 * same request sends the same nonce and the server can tell a retry from a new request.
 */
public final class NonceHeaderProvider {
    private final String nonce;

    public NonceHeaderProvider(ValueSupplier supplier) {
        this.nonce = String.valueOf(supplier.run());
    }

    public String getNonce() {
        return nonce;
    }

    /** The nonce, as Retrofit writes the header. */
    @Override
    public String toString() {
        return nonce;
    }
}
