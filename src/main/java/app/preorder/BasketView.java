/*
 * A view contract for the basket screen that adds nothing to MvpView.
 */
package app.preorder;

import app.base.MvpView;

public interface BasketView extends MvpView {
}
