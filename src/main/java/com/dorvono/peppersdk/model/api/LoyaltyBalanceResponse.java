package com.dorvono.peppersdk.model.api;

/**
 * The user's loyalty balance as the backend reports it.
 */
public class LoyaltyBalanceResponse {
}
