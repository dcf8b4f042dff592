/*
 * Marker view contract for the user details screen, adding nothing to MvpView.
 */
package app.userdetails;

import app.base.MvpView;

public interface UserDetailsView extends MvpView {}
