/*
 * Signals failures in the bill journey as unchecked exceptions: an abstract base hands its message
 * to RuntimeException, and four final subclasses describe an overpayment, a fatal error, a general
 * error and a gift card with nothing left on it.
 */
package com.elnono.tenants.tenantname.features.bill.model;

/**
 * Thrown during the bill journey in case of an error
 */
public abstract class BillUseCase$JourneyError extends RuntimeException {
	public BillUseCase$JourneyError(String message) {
		super(message);
	}

	/**
	 * Carries the amount and the balance beside the message, so a handler can show both numbers
	 * without parsing the text.
	 */
	public static final class OverpaymentError extends BillUseCase$JourneyError {
		public final double amount;

		public final double balance;

		public final String message;

		public OverpaymentError(String message, double amount, double balance) {
			super(message);
			this.message = message;
			this.amount = amount;
			this.balance = balance;
		}

		@Override
		public final String getMessage() {
			return this.message;
		}
	}

	/**
	 * Fatal error in the journey
	 */
	public static final class FatalError extends BillUseCase$JourneyError {
		public final String message;

		public FatalError(String message) {
			super(message);
			this.message = message;
		}

		@Override
		public final String getMessage() {
			return this.message;
		}
	}

	/**
	 * General error in the journey
	 */
	public static final class GeneralError extends BillUseCase$JourneyError {
		public final String message;

		public GeneralError(String message) {
			super(message);
			this.message = message;
		}

		@Override
		public final String getMessage() {
			return this.message;
		}
	}

	public static final class GiftCardZeroBalanceError extends BillUseCase$JourneyError {
		/**
		 * Takes no arguments; its message is always the fixed zero-balance text.
		 */
		public GiftCardZeroBalanceError() {
			super("Your remaining gift card balance is 0");
		}
	}

}
