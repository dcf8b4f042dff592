/*
 * View contract for product details, adding nothing to MvpView.
 */
package app.preorder.productdetails;

import app.base.MvpView;

public interface ScreenContract extends MvpView {

}
