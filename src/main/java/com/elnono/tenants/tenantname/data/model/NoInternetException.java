package com.elnono.tenants.tenantname.data.model;

import com.dorvono.peppersdk.model.error.PepperError;

import kotlin.Pair;

/**
 * Error carrying a message plus the network and retry Pair values, stored exactly as passed.
 */
public final class NoInternetException extends PepperError {
    public final Pair networkState;
    public final Pair retryState;

    public NoInternetException(String str, Pair pair2, Pair pair3) {
        super(str);
        this.networkState = pair2;
        this.retryState = pair3;
    }
}
