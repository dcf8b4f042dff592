/*
 * Stand-in for the Square In-App Payments SDK's Google Pay support (package sqip), which no registry serves
 * to this build. The app only passes it around as a handle (app.checkin.PaymentServices); it
 * offers no payment.
 */
package sqip;

public final class GooglePay {
}
