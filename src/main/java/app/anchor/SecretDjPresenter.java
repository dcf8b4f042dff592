package app.anchor;

import app.base.BasePresenter;

public abstract class SecretDjPresenter extends BasePresenter<SecretDjView> {

    public abstract io.reactivex.Single loadSettings();

    public abstract void refresh();

    /**
     * The pull-to-refresh reload of the screen: the settings, the user and the layout loaded
     * again, as loadSettings does.
     */
    public final io.reactivex.internal.operators.single.h_2 resetLayout() {
        return new io.reactivex.internal.operators.single.h_2(loadSettings(), io.reactivex.internal.functions.Functions.emptyConsumer(), 3);
    }

}
