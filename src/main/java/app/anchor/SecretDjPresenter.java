package app.anchor;

import app.base.BasePresenter;

public abstract class SecretDjPresenter extends BasePresenter<SecretDjView> {

    public abstract io.reactivex.internal.operators.single.h_2 loadSettings();

    public abstract void refresh();

}
