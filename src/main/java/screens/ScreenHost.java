package screens;

import app.base.MvpView;

/**
 * The activity that hosts a flow's screens, as the view its presenter talks to.
 */
public interface ScreenHost extends MvpView {
}
