package app.anchor;

import app.base.BasePresenter;

public abstract class SecretDjPresenter extends BasePresenter<SecretDjView> {

    public abstract io.reactivex.Single loadSettings();

    public abstract void refresh();

}
