/*
 * Marker view contract for the account screen, adding nothing.
 */
package app.account;

import app.base.MvpView;

public interface AccountContract extends MvpView {

}
