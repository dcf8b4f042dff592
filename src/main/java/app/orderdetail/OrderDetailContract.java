/*
 * Marker view contract for the order detail screen; it adds nothing to MvpView.
 */
package app.orderdetail;

import app.base.MvpView;

public interface OrderDetailContract extends MvpView {
}
