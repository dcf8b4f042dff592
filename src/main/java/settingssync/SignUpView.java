/*
 * Marker view type for the sign-up screen; declares nothing beyond MvpView.
 */
package settingssync;

import app.base.MvpView;

public interface SignUpView extends MvpView {
}
