package app.locations;

import app.base.MvpView;

/**
 * View contract for the menu. It adds nothing to MvpView.
 */
public interface MenuViewContract extends MvpView {
}
