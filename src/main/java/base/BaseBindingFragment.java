package base;

import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import app.base.MvpView;

/**
 * Base of a screen that is its own view contract and has no presenter of its own: it runs on a
 * DefaultPresenter and otherwise works as BaseFragment does (binding, bus, styler, title).
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends BaseFragment<MvpView, DefaultPresenter, VB> implements MvpView {
}
