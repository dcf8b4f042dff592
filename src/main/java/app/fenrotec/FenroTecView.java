/*
 * The contract that FenroTecCustomFragment implements; it adds nothing to MvpView.
 */
package app.fenrotec;

import app.base.MvpView;

public interface FenroTecView extends MvpView {
}
