/*
 * View contract for the active-order screen, adding nothing to MvpView.
 */
package app.order4;

import app.base.MvpView;

public interface OrderFragmentContract extends MvpView {
}
