// Stand-in for Google Pay (play-services-wallet), which no registry serves: only the members the
// app calls. It never takes a payment: the readiness check answers not ready, a payment-data load
// ends cancelled.
package com.google.android.gms.wallet.button;

/** How the Google Pay button looks: theme, type, corner radius and the allowed payment methods. */
public final class ButtonOptions {
    public final String allowedPaymentMethods;
    public final int buttonTheme;
    public final int buttonType;
    public final int cornerRadius;

    public ButtonOptions(String allowedPaymentMethods, int buttonTheme, int buttonType, int cornerRadius) {
        this.allowedPaymentMethods = allowedPaymentMethods;
        this.buttonTheme = buttonTheme;
        this.buttonType = buttonType;
        this.cornerRadius = cornerRadius;
    }
}
