/*
 * Empty view contract for the start tab; it adds nothing to MvpView.
 */
package app.tabs.start;

import app.base.MvpView;

public interface StartTabContract extends MvpView {
}
