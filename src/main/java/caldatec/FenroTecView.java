/*
 * Marker view contract for the split screen; it adds nothing to MvpView.
 */
package caldatec;

import app.base.MvpView;

public interface FenroTecView extends MvpView {
}
