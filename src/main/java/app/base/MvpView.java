package app.base;

/**
 * The view side of a screen that a {@link BasePresenter} talks to. It declares nothing: each
 * screen's own contract (HistoryContract, VouchersView, ...) extends it, and the presenter holds the
 * attached view under this type.
 */
public interface MvpView {
}
