/*
 * Marks the view contract the sign-up screens attach to.
 */
package app.signup;

import app.base.MvpView;

public interface SignUpEvents extends MvpView {
}
