package com.elnono.tenants.tenantname.commons.journeys.checkout.mvp;

/**
 * Shared parts of the checkout screens' contract.
 */
public interface BaseCheckoutContract {

    /**
     * Why checkout cannot go on yet. These are not shown as errors: the checkout screen reacts to
     * each kind.
     */
    abstract class CheckoutConditionError extends RuntimeException {
        protected CheckoutConditionError(String message) {
            super(message);
        }

        /** The tip must be looked at again before paying; the screen scrolls to it. */
        public static final class TipUpdateRequested extends CheckoutConditionError {
            public TipUpdateRequested() {
                super("Tip update requested");
            }
        }

        /** Checkout was started from a state that does not allow it; nothing is shown. */
        public static final class InvalidState extends CheckoutConditionError {
            public InvalidState() {
                super("Invalid checkout state");
            }
        }
    }
}
