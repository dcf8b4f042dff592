/*
 * Base for preorder menu screens: it builds the confirmation dialog the presenter asks for when a
 * product is added, and it starts the presenter's streams once its own views are set up.
 */
package app.basket;

import androidx.fragment.app.FragmentManager;

import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;

import app.base.BaseFragment;
import app.order.OrderItemHelper;

import io.reactivex.Single;

import basket.BasketProduct;
import androidx.viewbinding.ViewBinding;
import util.Checks;

public abstract class PreorderFragment<View extends PreorderView, Presenter extends PreorderPresenter, VB extends ViewBinding> extends BaseFragment<View, Presenter, VB> implements PreorderView {

    /**
     * Must be set before buildProductDialog runs; while it is null that method fails through
     * Checks.throwUninitialized.
     */
    public TenantConfig configDataManager;

    /**
     * PreorderPresenter.handleBasketAction subscribes to the returned Single in the place where it
     * would otherwise use a Single of Boolean.TRUE or Boolean.FALSE.
     */
    public final Single buildProductDialog(BasketProduct product) {
        Checks.checkNotNullParameter(product, "product");
        final ResourceHelper resourceManager = this.getResourceManager();
        final TenantConfig cfg = this.configDataManager;
        if (cfg == null) {
            Checks.throwUninitialized("configDataManager");
            throw null;
        } else {

            // The child fragment manager is passed, so the dialog is added under this fragment
            // rather than beside it.
            FragmentManager fm = this.getChildFragmentManager();
            Checks.checkNotNullExpressionValue(fm, "getChildFragmentManager(...)");

            return OrderItemHelper.buildProductSingle(product, resourceManager, cfg, fm);
        }
    }

    /**
     * The presenter is cast to this screen's Presenter type, whose bound makes bindStreams
     * available.
     */
    @Override
    public void setupViews() {
        // The screen's own views first, as the base's setupViews does, then the streams.
        initViews();
        Presenter presenter = (Presenter) this.getPresenter();
        presenter.bindStreams();
    }

    /** Shows a dialog over this screen (on the child manager, or once the screen is started). */
    public final void showDialog(androidx.fragment.app.DialogFragment dialog) {
        showOrQueueDialog(dialog);
    }
}
