/*
 * View contract for the history screen; declares nothing beyond MvpView.
 */
package history;

import app.base.MvpView;

public interface HistoryContract extends MvpView {
}
