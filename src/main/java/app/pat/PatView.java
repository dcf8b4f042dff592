package app.pat;

import app.base.MvpView;

/**
 * Marker type for pay-at-table views. It adds nothing to MvpView.
 */
public interface PatView extends MvpView {

}
