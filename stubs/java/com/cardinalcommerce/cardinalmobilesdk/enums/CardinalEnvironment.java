/*
 * Stand-in for the Cardinal Mobile SDK (3-D Secure, com.cardinalcommerce), which no registry
 * serves to this build. Only the members the app calls; no challenge is ever run.
 */
package com.cardinalcommerce.cardinalmobilesdk.enums;

public enum CardinalEnvironment {
    STAGING,
    PRODUCTION
}
