package com.dorvono.peppersdk.model.referal;

/**
 * The backend's answer to claiming a referral code.
 */
public class ClaimReferalResponse {
}
