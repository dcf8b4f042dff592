/*
 * Adds no members to MvpView; it only gives this screen's view its own type.
 */
package app.location.details;

import app.base.MvpView;

public interface ScreenView
        extends MvpView {
}
