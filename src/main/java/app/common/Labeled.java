/*
 * Marker view contract that adds nothing to MvpView beyond a distinct type.
 */
package app.common;

import app.base.MvpView;

public interface Labeled extends MvpView {
}
