package com.dorvono.peppersdk.model.users;

/**
 * The backend's answer to a registration; the account still needs activating.
 */
public class UserRegistrationResponse {
}
