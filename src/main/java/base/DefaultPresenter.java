package base;

import android.os.Bundle;

import app.base.BasePresenter;
import app.base.MvpView;

/**
 * The presenter of a screen without screen logic of its own: it only queues view actions and
 * holds subscriptions, as every presenter does.
 */
public class DefaultPresenter extends BasePresenter<MvpView> {

    /** It holds no state, so there is nothing to restore. */
    @Override
    public void restoreState(Bundle state) {
    }
}
