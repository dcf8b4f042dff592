/*
 * Marker view type for RewardViewModel; declares nothing beyond MvpView.
 */
package app.stamps;

import app.base.MvpView;

public interface ViewState extends MvpView {
}
