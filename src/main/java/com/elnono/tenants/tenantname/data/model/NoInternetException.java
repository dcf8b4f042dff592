package com.elnono.tenants.tenantname.data.model;

import com.dorvono.peppersdk.model.error.PepperError;

import lazy2.Pair2;

/**
 * Error carrying a message plus the network and retry Pair2 values, stored exactly as passed.
 */
public final class NoInternetException extends PepperError {
    public final Pair2 networkState;
    public final Pair2 retryState;

    public NoInternetException(String str, Pair2 pair2, Pair2 pair3) {
        super(str);
        this.networkState = pair2;
        this.retryState = pair3;
    }
}
