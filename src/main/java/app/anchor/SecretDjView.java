/*
 * Marker view contract for the anchor screen, adding nothing to MvpView.
 */
package app.anchor;

import app.base.MvpView;

public interface SecretDjView extends MvpView {
}
