package home;

import app.base.MvpView;

/**
 * The view contract of the home screen (MainActivity) that its presenter attaches to.
 */
public interface HomeView extends MvpView {
}
