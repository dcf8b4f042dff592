/*
 * Marker interface for the onboarding view; it adds nothing to MvpView.
 */
package app.onboarding;

import app.base.MvpView;

public interface OnboardingHost extends MvpView {
}
