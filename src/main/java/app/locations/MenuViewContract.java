/*
 * View contract that combines MvpView and ScreenHost and adds no members of its own.
 */
package app.locations;

import app.base.MvpView;
import app.screens.ScreenHost;

public interface MenuViewContract extends MvpView, ScreenHost {
}
