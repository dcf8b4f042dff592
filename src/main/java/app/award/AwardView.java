/*
 * Marks the view side of AwardPresenter and adds nothing to MvpView.
 */
package app.award;

import app.base.MvpView;

public interface AwardView extends MvpView {

}
