// Stand-in for Judopay's JudoKit Android SDK, which no registry serves: only the members the app
// calls. No payment is ever taken: API calls answer with a failure.
package com.judopay.judokit.android.model;

/** Card networks Judo accepts. */
public enum CardNetwork { VISA, MASTERCARD, MAESTRO, AMEX, CHINA_UNION_PAY, JCB, DISCOVER, DINERS_CLUB, OTHER }
