/*
 * A PepperError that carries only a message, handed straight to the superclass constructor.
 */
package com.elnono.tenants.tenantname.data.model;

import com.dorvono.peppersdk.model.error.PepperError;

public final class ServerConnectionException extends PepperError {
    public ServerConnectionException(String message) {
        super(message);
    }
}
