package app.boot;

import app.base.MvpView;

/**
 * Contract of the boot screen, the view BootViewModel drives. BootActivity implements it; it adds
 * nothing to MvpView.
 */
public interface BootView extends MvpView {
}
