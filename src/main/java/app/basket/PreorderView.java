/*
 * Marker contract for preorder menu screens; it adds nothing to MvpView, and PreorderFragment
 * implements it.
 */
package app.basket;

import app.base.MvpView;

public interface PreorderView extends MvpView {

}
