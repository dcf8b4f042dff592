package app.referral;

import app.base.BasePresenter;
import app.checkin.LoadingManager;
import app.pepper.support.PepperRepository;

/**
 * Carries the repository and loading manager for the referral screen and adds no behaviour of its
 * own.
 */
public final class ReferralViewModel extends BasePresenter {

  public final PepperRepository sdkHelper;

  public final LoadingManager loadingManager;

  public ReferralViewModel(PepperRepository sdkHelper, LoadingManager loadingManager) {
    this.sdkHelper = sdkHelper;
    this.loadingManager = loadingManager;
  }

  /** Nothing of this screen outlives the process, so there is no state to restore. */
  @Override
  public final void restoreState(android.os.Bundle state) {
  }
}
