package app.preferences;

import app.base.MvpView;

/** @noinspection all*/
public interface PreferencesView extends MvpView {

}
