package com.dorvono.peppersdk.model.order;

/**
 * Status filter for listing orders; the request sends the chosen statuses joined by commas.
 */
public enum OrderStatus {
}
