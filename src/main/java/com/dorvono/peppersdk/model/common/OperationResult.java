package com.dorvono.peppersdk.model.common;

/**
 * The backend's answer to an order operation (update, join, open, pay) that returns no data.
 */
public class OperationResult {
}
