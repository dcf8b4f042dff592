/*
 * Marker view type for the payment screen; adds nothing to MvpView.
 */
package app.paymentmethod;

import app.base.MvpView;

public interface TopUpView extends MvpView {
}
