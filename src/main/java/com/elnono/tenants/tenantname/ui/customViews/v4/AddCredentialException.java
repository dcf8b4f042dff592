package com.elnono.tenants.tenantname.ui.customViews.v4;

/**
 * Raised when an external loyalty award needs the user to add a credential first.
 */
public final class AddCredentialException extends RuntimeException {
}
